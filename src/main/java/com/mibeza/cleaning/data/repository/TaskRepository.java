package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.data.network.models.response.tasks.TaskChangeStatusResponse;

import io.reactivex.Single;

public interface TaskRepository {

    Single<Task> getTaskById(String taskId);

    /**
     * Changes one action's status, skipped or not, and emits the task.
     */
    Single<Task> changeTaskActionStatus(String taskId, String actionId, boolean isSkipped);

    /**
     * Emits a status-change response rather than the task itself.
     */
    Single<TaskChangeStatusResponse> changeTaskStatus(String taskId, TaskStatus status);

    Single<Task> changeTaskNoActionsStatus(String taskId, boolean isSkipped, String comment, boolean isCompleated);
}
