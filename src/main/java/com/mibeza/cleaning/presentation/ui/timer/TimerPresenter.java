/*
 * Sends the timer screen's requests through three use cases: task status changes, logbook comments
 * with an optional image file, and logbook entry updates. TimerActivity must call setTaskId first,
 * since status changes and comments do nothing while taskId is null. Each request is passed to
 * addDisposable and answered by its own subscriber. Comment and entry subscribers pass results to
 * caller callbacks, while status subscribers stay silent except that a successful completed
 * request calls finishJob on the view. The beginFinalization field links changeTaskStatus to the
 * subscriber it creates.
 */
package com.mibeza.cleaning.presentation.ui.timer;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryDataResponse;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.data.network.models.response.tasks.TaskChangeStatusResponse;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.logbook.PatchLogbookEntryUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.SendLogbookCommentUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

public class TimerPresenter extends BasePresenter<TimerView> {

    /**
     * Guards sendComment and changeTaskStatus; updateLogbookEntry does not check it.
     */
    private String taskId;
    private ChangeTaskStatusUseCase changeTaskStatusUseCase;
    private PatchLogbookEntryUseCase patchLogbookEntryUseCase;
    private SendLogbookCommentUseCase sendLogbookCommentUseCase;
    /**
     * Reflects only the latest status request; each status subscriber keeps the value it was
     * created with, so only the response to a completed request calls finishJob.
     */
    private boolean beginFinalization;

    @Inject
    public TimerPresenter(ChangeTaskStatusUseCase changeTaskStatusUseCase,
                          PatchLogbookEntryUseCase patchLogbookEntryUseCase,
                          SendLogbookCommentUseCase sendLogbookCommentUseCase) {
        this.patchLogbookEntryUseCase = patchLogbookEntryUseCase;
        this.changeTaskStatusUseCase = changeTaskStatusUseCase;
        this.sendLogbookCommentUseCase = sendLogbookCommentUseCase;
    }

    /**
     * Must precede any status change or comment; TimerActivity calls it in onCreate right after
     * reading the task.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public interface CreateNewLogbookEntryCallback {
        void onError(Throwable e);

        void onNetworkError(RetrofitException e);

        void onResponse(LogbookEntryMessage entry);
    }

    public interface OnLogbookResponse {
        void onError(Throwable e);

        void onNetworkError(RetrofitException e);

        void onResponse(LogbookEntry entry);
    }

    /**
     * The request is keyed by the logbook entry's id, not taskId, which only gates it; the
     * subscriber shows progress on start and routes the result to callback.
     */
    public void sendComment(LogbookEntry logbookEntry,
                            File image,
                            String message,
                            CreateNewLogbookEntryCallback callback) {
        if (taskId == null) return;

        addDisposable(
                sendLogbookCommentUseCase
                        .with(logbookEntry.getId(), message, image)
                        .execute(new SendLogbookCommentSubscriber(callback)));
    }

    /**
     * beginFinalization must be assigned before the subscriber is built, because the subscriber
     * copies it in a field initializer; completed sets it true and any other status sets it false.
     */
    public void changeTaskStatus(TaskStatus taskStatus) {

        if (taskId == null) return;

        beginFinalization = taskStatus == TaskStatus.completed;

        addDisposable(
                changeTaskStatusUseCase
                        .withTaskId(taskId)
                        .withTaskStatus(taskStatus)
                        .execute(new ChangeTaskStatusSubscriber()));
    }

    /**
     * Forwards all five values to the patch use case unchanged; the callback may be null, since
     * the subscriber checks it before each call.
     */
    public void updateLogbookEntry(final String logbookId,
                                   Boolean isCompleted,
                                   String message,
                                   String fileName,
                                   final String imageFile,
                                   final OnLogbookResponse onLogbookResponse) {

        addDisposable(
                patchLogbookEntryUseCase
                        .with(logbookId, isCompleted, message, fileName, imageFile)
                        .execute(new ChangeLogbookStatusSubscriber(onLogbookResponse)));
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect; Base64.DEFAULT inserts a line
     * break every 76 characters, so the string spans several lines for most images.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Logs the message from a created entry's data; errors get only the base handling.
     */
    private class CreateLogbookEntryStatus extends DefaultSingleObserver<LogbookEntryDataResponse> {

        @Override
        public void onSuccess(LogbookEntryDataResponse logbookEntryDataResponse) {
            super.onSuccess(logbookEntryDataResponse);
            Log.d("LOGBOOK_RESPONSE", logbookEntryDataResponse.getData().getMessage());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Network failures reach the callback's onError, the same method as other errors; this
     * subscriber never calls onNetworkError of OnLogbookResponse.
     */
    private class ChangeLogbookStatusSubscriber extends DefaultSingleObserver<LogbookEntry> {

        private OnLogbookResponse onResponseCallback;

        @Override
        protected void onStart() {
            super.onStart();
        }

        public ChangeLogbookStatusSubscriber(OnLogbookResponse onResponseCallback) {
            this.onResponseCallback = onResponseCallback;
        }

        @Override
        public void onSuccess(LogbookEntry logbookEntry) {
            super.onSuccess(logbookEntry);

            if (null != onResponseCallback) onResponseCallback.onResponse(logbookEntry);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (null != onResponseCallback) onResponseCallback.onError(e);
        }

        @Override
        public void handleNetworkError(RetrofitException e) {
            super.handleNetworkError(e);
            if (null != onResponseCallback) onResponseCallback.onError(e);

        }
    }

    private class SendLogbookCommentSubscriber extends DefaultSingleObserver<LogbookEntryMessage> {

        private CreateNewLogbookEntryCallback callback;

        public SendLogbookCommentSubscriber(CreateNewLogbookEntryCallback callback) {
            this.callback = callback;
        }

        /**
         * Shows progress when the request starts. The completion handlers hide it and call the
         * callback only if the view is still attached.
         */
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (!isViewAttached()) return;

            getView().showProgress(false);

            if (callback != null) {
                callback.onError(e);
            }
        }

        @Override
        public void onSuccess(LogbookEntryMessage logbookEntryMessage) {
            super.onSuccess(logbookEntryMessage);

            if (!isViewAttached()) return;

            getView().showProgress(false);

            if (callback != null) {
                callback.onResponse(logbookEntryMessage);
            }
        }
    }

    /**
     * Only the response to a request made while beginFinalization was set leads to finishJob.
     * Errors get nothing beyond the base handling.
     */
    private class ChangeTaskStatusSubscriber extends DefaultSingleObserver<TaskChangeStatusResponse> {

        /**
         * Example: a paused request followed quickly by a completed one yields two subscribers
         * holding false and true, so only the second response triggers finishJob, whichever
         * response arrives first.
         */
        private final boolean finalization = beginFinalization;

        @Override
        public void onSuccess(TaskChangeStatusResponse taskChangeStatusResponse) {
            super.onSuccess(taskChangeStatusResponse);

            if (finalization) {
                getView().finishJob();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void handleNetworkError(RetrofitException e) {
            super.handleNetworkError(e);
        }

        @Override
        protected void onStart() {
            super.onStart();
        }
    }
}
