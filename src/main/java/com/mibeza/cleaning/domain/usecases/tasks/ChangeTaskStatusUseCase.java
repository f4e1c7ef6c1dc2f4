/*
 * Changes a task's status to a given TaskStatus through TaskRepository. withTaskId and
 * withTaskStatus store the inputs and return this. buildTask passes them on with no null check, so
 * both are expected to be set before it runs.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class ChangeTaskStatusUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private TaskStatus taskStatus;
    private String taskId;
    private TaskRepository taskRepository;

    @Inject
    public ChangeTaskStatusUseCase(TaskRepository taskRepository) {
        this.taskRepository = taskRepository;
    }

    public ChangeTaskStatusUseCase withTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ChangeTaskStatusUseCase withTaskStatus(TaskStatus status) {
        taskStatus = status;
        return this;
    }

    /**
     * Unlike the other task use cases, this one does not turn a missing task id into an error
     * Single. A null id or status goes straight to the repository.
     */
    @Override
    protected Single buildTask() {
        return taskRepository.changeTaskStatus(taskId, taskStatus);
    }
}
