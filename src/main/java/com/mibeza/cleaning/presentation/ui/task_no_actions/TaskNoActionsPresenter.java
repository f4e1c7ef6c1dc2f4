/*
 * Drives the no-actions task screen. presentView stores the task, reads the current Location from
 * preferences, and shows the location's name and the task details. onSendTask submits the status
 * change through ChangeTaskStatusNoActionsUseCase. The subscriber shows progress while the request
 * runs and reports success or error to the view, returning early in both cases when the view has
 * detached. presentView must run before onSendTask, because the send reads the stored task's id.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusNoActionsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class TaskNoActionsPresenter extends BasePresenter<TaskNoActionsView> {

    private ChangeTaskStatusNoActionsUseCase changeTaskStatusNoActionsUseCase;
    private Task task;

    @Inject
    public TaskNoActionsPresenter(ChangeTaskStatusNoActionsUseCase changeTaskStatusNoActionsUseCase) {
        this.changeTaskStatusNoActionsUseCase = changeTaskStatusNoActionsUseCase;
    }

    public void presentView(Task task) {
        this.task = task;
        // Expects a Location saved under CURRENT_LOCATION; only its name is shown.
        Location location = getPreferenceHandler().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class);
        getView().showTaskLocation(location.getName());
        getView().showTaskDetails(task);
    }

    public void onSendTask(String message, boolean completed, boolean wasClean) {
        addDisposable(changeTaskStatusNoActionsUseCase
                .setTaskId(task.getId())
                .set(message, completed, wasClean)
                .execute(new ChangeTaskStatusNoActionsSubscriber()));
    }

    private class ChangeTaskStatusNoActionsSubscriber extends DefaultSingleObserver<Task> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(Task task) {
            super.onSuccess(task);
            // The result arrives after the request completes, when the fragment may be gone.
            // Returning early avoids touching a detached view, and the progress state is left as
            // it was.
            if(!isViewAttached()){
                return;
            }
            getView().showProgress(false);
            getView().showTaskSent(task);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if(!isViewAttached()){
                return;
            }
            getView().showProgress(false);
            getView().showError(e.getMessage());
        }
    }
}
