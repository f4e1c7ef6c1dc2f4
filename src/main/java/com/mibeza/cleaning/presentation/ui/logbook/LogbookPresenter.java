/*
 * Keeps the logbook state for one LogbookView: the loaded week of entries, the index of the
 * selected one and an image waiting to be sent. presentView stores the arguments and starts the
 * load; a non-empty result is stored and one entry is selected through onEntryClick, which redraws
 * the list, builds that entry's thread and shows its date. onEntryChecked and sendMessage read
 * entries and the selected index, so they need a finished load, since entries stays null until
 * then. Each request is registered with addDisposable, and its subscriber shows progress on start
 * and hides it when done if the view is still attached.
 */
package com.mibeza.cleaning.presentation.ui.logbook;

import android.os.Handler;

import com.mibeza.cleaning.common.utils.DateUtils;
import com.mibeza.cleaning.data.models.ImageItem;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.logbook.GetLogbookUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.PatchLogbookEntryUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.SendLogbookCommentUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * The use cases are injected; each request method wraps one of them with this presenter's data and
 * a subscriber inner class that reads and writes the fields below.
 */
public class LogbookPresenter extends BasePresenter<LogbookView> {
    private GetLogbookUseCase getLogbookUseCase;
    private SendLogbookCommentUseCase sendLogbookCommentUseCase;
    private PatchLogbookEntryUseCase patchLogbookEntryUseCase;
    /**
     * Index into entries of the selected entry; starts at 0 and is changed only by onEntryClick.
     */
    private int selectedLogbookEntryPosition = 0;
    /**
     * Set by onImageSet and cleared only after a successful send, so a failed send leaves it for
     * the next attempt.
     */
    private File image;
    /**
     * Replaced only by a non-empty load; the selection flags on its items are set in onEntryClick.
     */
    private List<LogbookEntry> entries;
    private String jobId;
    private LogbookEntry logbookEntry;

    @Inject
    public LogbookPresenter(
            GetLogbookUseCase getLogbookUseCase,
            SendLogbookCommentUseCase sendLogbookCommentUseCase,
            PatchLogbookEntryUseCase patchLogbookEntryUseCase) {
        this.getLogbookUseCase = getLogbookUseCase;
        this.sendLogbookCommentUseCase = sendLogbookCommentUseCase;
        this.patchLogbookEntryUseCase = patchLogbookEntryUseCase;
    }

    public void presentView(String jobId, LogbookEntry logbookEntry) {
        // Stored before the load starts because GetLogbookSubscriber reads it to choose the entry
        // to select.
        this.logbookEntry = logbookEntry;
        this.jobId = jobId;
        getLogbook();
    }

    /**
     * Clears the flag on the old selection before setting the new one, so one entry stays
     * selected: with 2 selected, a tap on 4 unsets 2 and sets 4. On the first call the old index
     * is 0.
     */
    public void onEntryClick(int position) {
        entries.get(selectedLogbookEntryPosition).setSelected(false);
        selectedLogbookEntryPosition = position;
        entries.get(position).setSelected(true);
        getView().showLogbookEntries(entries);
        showLogbookEntryMessages(entries.get(position));
        // "dd MMMM" gives the day of month and the full month name in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM");
        getView().showCurrentEntryDate(formatter.format(entries.get(selectedLogbookEntryPosition).getDate()));
    }

    /**
     * Asks the server for the opposite of the entry's current completed flag; the local entry
     * changes only when PatchLogbookEntrySubscriber receives the server's answer.
     */
    void onEntryChecked(int position) {
        LogbookEntry entry = entries.get(position);
        addDisposable(patchLogbookEntryUseCase.with(entry.getId(), !entry.isCompleted(), null, null, null)
        .execute(new PatchLogbookEntrySubscriber()));
    }

    public void onImageSet(File file) {
        image = file;
    }

    /**
     * Requests only the current week, from DateUtils' start to end of week. Both are formatted
     * in UTC, as their literal Z says.
     */
    public void getLogbook() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        addDisposable(getLogbookUseCase
                .withJobId(getCurrentLocation().getId(),
                        formatter.format(DateUtils.getStartOfWeek()),
                        formatter.format(DateUtils.getEndOfWeek()))
                .execute(new GetLogbookSubscriber()));
    }

    public void sendMessage(String text) {
        // Comments on the selected entry; image is null when nothing was picked.
        addDisposable(sendLogbookCommentUseCase.with(entries.get(selectedLogbookEntryPosition).getId(), text, image)
                .execute(new SendLogbookCommentSubscriber()));
    }

    /**
     * Builds the thread with the entry itself as its first message: its text, a user made from the
     * creator's id and the entry's name, its date or the current time when missing, and its image
     * as a one-item list or null. The comments follow, so an entry with 3 comments shows 4
     * messages.
     */
    private void showLogbookEntryMessages(LogbookEntry logbookEntry) {
        List<LogbookEntryMessage> messages = new ArrayList<>();
        messages.add(new LogbookEntryMessage(logbookEntry.getMessage(),
                new User(logbookEntry.getCreatedBy().getId(), logbookEntry.getName()),
                logbookEntry.getDate() == null ? new Date() : logbookEntry.getDate(),
                logbookEntry.getImage() == null ? null : Arrays.asList(new ImageItem[]{logbookEntry.getImage()})));
        messages.addAll(logbookEntry.getComments());
        getView().showLogbookEntryMessages(messages);
    }

    private class SendLogbookCommentSubscriber extends DefaultSingleObserver<LogbookEntryMessage> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
        }

        @Override
        public void onSuccess(LogbookEntryMessage dataResponse) {
            super.onSuccess(dataResponse);
            // The attached image belongs to the sent comment only
            image = null;
            if (!isViewAttached()) {
                return;
            }
            getView().showNewComment(dataResponse);
            getView().showProgress(false);
        }
    }

    private class PatchLogbookEntrySubscriber extends DefaultSingleObserver<LogbookEntry> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(final LogbookEntry dataResponse) {
            super.onSuccess(dataResponse);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            // Gives the first entry with the same id the completed state the server returned, and
            // reports its index so only that row redraws.
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).getId().equals(dataResponse.getId())) {
                    entries.get(i).setCompleted(dataResponse.isCompleted());
                    getView().showEntryChecked(i);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
        }
    }

    private class GetLogbookSubscriber extends DefaultSingleObserver<List<LogbookEntry>> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
        }

        @Override
        public void onSuccess(List<LogbookEntry> dataResponse) {
            super.onSuccess(dataResponse);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            // An empty week leaves entries and the view as they were, so entries stays null if no
            // earlier load filled it.
            if (dataResponse.size() > 0) {
                entries = dataResponse;
                getView().showLogbookEntries(entries);
                // When opened for a given entry, that entry is found by equals and selected (the
                // first one when it is not in this week). The list scrolls to it after 500 ms,
                // once laid out. Otherwise the first entry is selected.
                if (logbookEntry != null) {
                    // indexOf returns -1 when the entry is absent, and Math.max turns that into 0.
                    int index = Math.max(entries.indexOf(logbookEntry), 0);
                    onEntryClick(index);
                    new Handler().postDelayed(() -> getView().showPreviousCreatedLogbookEntry(index), 500);
                } else {
                    onEntryClick(0);
                }
            }
        }
    }
}
