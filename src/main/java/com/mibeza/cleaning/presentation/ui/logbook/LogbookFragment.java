/*
 * Renders one job's weekly logbook: a list of entries and, below it, the message thread of the
 * selected entry, with an input for a new comment and an optional photo. The fragment forwards
 * taps to LogbookPresenter and draws what the presenter pushes back through the LogbookView
 * methods, while the entry list and the selection live in the presenter. setupView must read the
 * arguments and create both adapters before presentView, because the load it starts ends in calls
 * on those adapters. The host learns of new-entry requests and completed toggles through
 * ILogbookFragment.
 */
package com.mibeza.cleaning.presentation.ui.logbook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.base.view.fragment.ImageDialogFragment;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextFragment;
import com.mibeza.cleaning.presentation.ui.logbook.adapter.entries.LogbookEntriesRecyclerAdapter;
import com.mibeza.cleaning.presentation.ui.logbook.adapter.messages.LogbookEntryMessageAdapter;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LogbookFragment extends BaseFragment<LogbookPresenter> implements LogbookView {
    private static final String EXTRA_ENTRY_CREATED = "EXTRA_ENTRY_CREATED";
    private static final String EXTRA_JOB_ID = "EXTRA_JOB_ID";

    @BindView(R.id.nested_scroll) NestedScrollView nestedScroll;
    @BindView(R.id.img_chose) AppCompatImageView imgChose;
    @BindView(R.id.btn_send) AppCompatImageButton btnSend;
    @BindView(R.id.rv_logbook_entries) RecyclerView rvLogbookEntries;
    @BindView(R.id.rv_logbook_entry_messages) RecyclerView rvLogbookEntryMessages;
    @BindView(R.id.text_selected_day) AppCompatTextView textSelectedDay;
    @BindView(R.id.logbook_input_message) AppCompatEditText inputMessage;

    private LogbookEntriesRecyclerAdapter entriesAdapter;
    private LogbookEntryMessageAdapter messageAdapter;
    /**
     * Set only by newInstance and not saved in the arguments, so it is null on any instance
     * created another way; both uses check for null first.
     */
    private ILogbookFragment callback;
    private String jobId;
    /**
     * The entry to preselect once the week loads; null when the fragment is opened without one.
     */
    private LogbookEntry logbookEntry;

    public static LogbookFragment newInstance(String jobId, LogbookEntry logbookEntry, ILogbookFragment callback) {
        Bundle args = new Bundle();
        args.putString(EXTRA_JOB_ID, jobId);
        args.putParcelable(EXTRA_ENTRY_CREATED, logbookEntry);
        LogbookFragment logbookFragment = new LogbookFragment();
        logbookFragment.callback = callback;
        logbookFragment.setArguments(args);
        return logbookFragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_logbook;
    }

    @Override
        protected void setupView(Bundle bundle) {
        super.setupView(bundle);
        initArguments();
        setupLogbookEntriesRv();
        setupLogbookEntriesMessageRv();
        getPresenter().presentView(jobId, logbookEntry);
        // Focusing the field opens InputTextFragment in logbook_root_frame, prefilled with the
        // current text (empty when getText is null). It goes on the back stack so Back returns
        // here, and its result is copied into the field and retints the send button.
        inputMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String text = "";
                if (inputMessage.getText() != null) {
                    text = inputMessage.getText().toString();
                }
                getFragmentManager().beginTransaction().replace(R.id.logbook_root_frame,
                        InputTextFragment.newInstance(data -> {
                            inputMessage.setText(data);
                            handleBtnSendEnable(data);
                        }, text, false, EditorInfo.IME_ACTION_SEND), InputTextFragment.class.getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void initArguments() {
        if (getArguments() != null) {
            jobId = getArguments().getString(EXTRA_JOB_ID);
            logbookEntry = getArguments().getParcelable(EXTRA_ENTRY_CREATED);
        }
    }

    /**
     * Only the tint changes, not the enabled state: null or "" gives grey, "hi" gives the accent
     * color, and the button stays clickable either way.
     */
    private void handleBtnSendEnable(String data) {
        btnSend.setColorFilter(ContextCompat.getColor(getContext(),
                (data != null && !data.isEmpty()) ? R.color.color_accent : R.color.color_grey));
    }

    private void setupLogbookEntriesRv() {
        rvLogbookEntries.setLayoutManager(new LinearLayoutManager(getContext()));
        entriesAdapter = new LogbookEntriesRecyclerAdapter();
        // A tap on a row selects that entry; the presenter then redraws the list and loads that
        // entry's thread.
        entriesAdapter.setOnItemClickListener((adapter, view, position) -> getPresenter().onEntryClick(position));
        entriesAdapter.setOnItemChildClickListener( (adapter, view, position) -> {
            // Inside a row, img_first opens getMedium() of the entry's image in a dialog; a tap on
            // any other child view with a listener toggles the entry's completed state through the
            // presenter.
            if (view.getId() == R.id.img_first) {
                ImageDialogFragment f = ImageDialogFragment.newInstance(entriesAdapter.getItem(position).getImage().getMedium());
                f.show(getChildFragmentManager(), "");
            } else {
                getPresenter().onEntryChecked(position);
            }
        });
        rvLogbookEntries.setAdapter(entriesAdapter);
    }

    private void setupLogbookEntriesMessageRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvLogbookEntryMessages.setLayoutManager(manager);
        // The adapter takes the current user from the presenter, so the presenter must already be
        // injected when this runs.
        messageAdapter = new LogbookEntryMessageAdapter(getPresenter().getUser());
        rvLogbookEntryMessages.setAdapter(messageAdapter);
    }

    /**
     * Takes one photo scaled to the screen size; the pick runs on the io scheduler and the result
     * is handled on the main thread. Results other than RESULT_OK are ignored, and errors are only
     * printed. A good file is handed to the presenter for the next send and previewed in imgChose.
     */
    public void showCamera() {
        RxPaparazzo.single(this)
                .size(new ScreenSize())
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.resultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    getPresenter().onImageSet(response.data().getFile());
                    imgChose.setVisibility(View.VISIBLE);
                    Glide.with(imgChose).load(response.data().getFile()).into(imgChose);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Same flow as showCamera, but the image comes from the gallery.
     */
    public void showGallery() {
        RxPaparazzo.single(this)
                .size(new ScreenSize())
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.resultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    getPresenter().onImageSet(response.data().getFile());
                    imgChose.setVisibility(View.VISIBLE);
                    Glide.with(imgChose).load(response.data().getFile()).into(imgChose);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void showLogbookEntries(List<LogbookEntry> entries) {
        entriesAdapter.setNewData(entries);
    }

    @Override
    public void showLogbookEntryMessages(List<LogbookEntryMessage> messages) {
        messageAdapter.setNewData(messages);
        // Skipped for an empty list, where size - 1 would be -1; the scroll is posted so it runs
        // after the adapter has laid out the new rows.
        if (!messages.isEmpty()) {
            rvLogbookEntryMessages.post(() -> rvLogbookEntryMessages.smoothScrollToPosition(messages.size() - 1));
        }
    }

    @Override
    public void showCurrentEntryDate(String date) {
        textSelectedDay.setVisibility(View.VISIBLE);
        textSelectedDay.setText(date);
    }

    @Override
    public void showNewComment(LogbookEntryMessage logbookEntryMessage) {
        // Appends the sent comment, then resets the composer: empty text, grey send button and
        // hidden preview; the presenter clears its pending image by itself.
        messageAdapter.addData(logbookEntryMessage);
        inputMessage.setText("");
        handleBtnSendEnable("");
        imgChose.setVisibility(View.GONE);
        rvLogbookEntryMessages.post(() -> rvLogbookEntryMessages.scrollToPosition(messageAdapter.getData().size() - 1));
    }

    @Override
    public void showEntryChecked(int index) {
        // The presenter has already updated the entry at index, so only that row is redrawn before
        // the host receives the changed entry.
        entriesAdapter.notifyItemChanged(index);
        if (callback != null) {
            callback.onEntryChecked(entriesAdapter.getItem(index));
        }
    }

    @Override
    public void showPreviousCreatedLogbookEntry(int index) {
        rvLogbookEntries.scrollToPosition(index);
    }

    @OnClick(R.id.btn_new_entry)
    public void onViewClicked() {
        if (callback != null) {
            callback.onCreateNewEntry();
        }
    }

    @OnClick(R.id.btn_send)
    public void onBtnSendClicked() {
        // Sends whatever the field holds, together with any image the presenter kept from the last
        // pick.
        getPresenter().sendMessage(inputMessage.getText().toString());
    }

    @OnClick(R.id.img_pick_img) public void onPickImgClicked() {
        final String[] items = new String[]{
                getString(R.string.choose_from_gallery),
                getString(R.string.take_picture)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // which is the position in items, so 0 opens the gallery and 1 the camera; any other value
        // does nothing.
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0: showGallery(); break;
                case 1: showCamera(); break;
            }
        });
        builder.show();
    }

    /**
     * Implemented by the host to open new-entry creation and to receive an entry whose completed
     * state just changed.
     */
    public interface ILogbookFragment {
        void onCreateNewEntry();
        void onEntryChecked(LogbookEntry logbookEntry);
    }
}
