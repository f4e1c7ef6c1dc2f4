/*
 * Sends a task's completion state, together with a message and a wasClean flag, through
 * TaskRepository. setTaskId and set(...) may be called in either order. buildTask fails the Single
 * with IllegalStateException when no task id is set.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class ChangeTaskStatusNoActionsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    /**
     * Both booleans default to false and message to null if set(...) is never called, and those
     * defaults are sent as they are.
     */
    private boolean completed;
    private String message;
    private boolean wasClean;
    private String taskId;
    private TaskRepository repository;

    @Inject
    public ChangeTaskStatusNoActionsUseCase(TaskRepository repository) {
        this.repository = repository;
    }

    public ChangeTaskStatusNoActionsUseCase setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * The parameter order here is message, completed, wasClean. The repository call instead takes
     * completed before message, and buildTask maps the fields by name.
     */
    public ChangeTaskStatusNoActionsUseCase set(String message, boolean completed, boolean wasClean) {
        this.message = message;
        this.completed = completed;
        this.wasClean = wasClean;
        return this;
    }

    @Override
    protected Single buildTask() {
        if (taskId == null) return Single.error(new IllegalStateException("No task id"));
        return repository.changeTaskNoActionsStatus(taskId, completed, message, wasClean);
    }
}
