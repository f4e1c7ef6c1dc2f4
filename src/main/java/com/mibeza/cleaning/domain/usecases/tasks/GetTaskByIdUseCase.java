/*
 * Loads a single task by id from TaskRepository as a Single. withTaskId stores the id that
 * buildTask reads when it runs.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetTaskByIdUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String taskId;
    /**
     * Final, unlike taskId, which withTaskId may overwrite between builds.
     */
    private final TaskRepository taskRepository;

    @Inject
    public GetTaskByIdUseCase(TaskRepository taskRepository) {
        this.taskRepository = taskRepository;
    }

    public GetTaskByIdUseCase withTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return taskRepository.getTaskById(taskId);
    }
}
