/*
 * Marks one action of a task as completed or not through TaskRepository. The three setters each
 * store one value and return this for chaining. buildTask checks that both ids are present before
 * it calls the repository.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class ChangeTaskActionStatusUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String taskId;
    /**
     * Defaults to false when setCompleted is never called, so the action is then sent as not
     * completed.
     */
    private boolean isCompleted;
    private String actionId;
    private TaskRepository taskRepository;

    @Inject
    public ChangeTaskActionStatusUseCase(TaskRepository taskRepository) {
        this.taskRepository = taskRepository;
    }

    public ChangeTaskActionStatusUseCase setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ChangeTaskActionStatusUseCase setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ChangeTaskActionStatusUseCase setCompleted(boolean completed) {
        isCompleted = completed;
        return this;
    }

    @Override
    protected Single buildTask() {
        // Returns a failing Single instead of throwing, so a missing id reaches the subscriber's
        // error path. For example, with taskId set and actionId null, the subscriber gets an
        // IllegalStateException.
        if (taskId == null || actionId == null) return Single.error(new IllegalStateException("No task or action id"));
        return taskRepository.changeTaskActionStatus(taskId, actionId, isCompleted);
    }
}
