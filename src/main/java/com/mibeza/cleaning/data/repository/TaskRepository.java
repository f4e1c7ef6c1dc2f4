/*
 * Declares task operations: loading a task by id, toggling one action's completion, setting a
 * task's overall status, and completing a task without actions along with a message and a wasClean
 * flag.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.data.network.models.response.tasks.TaskChangeStatusResponse;

import io.reactivex.Single;

public interface TaskRepository {

    Single<Task> getTaskById(String taskId);

    /**
     * Changes one action's status, completed or not, and emits the task.
     */
    Single<Task> changeTaskActionStatus(String taskId, String actionId, boolean isCompleted);

    Single<TaskChangeStatusResponse> changeTaskStatus(String taskId, TaskStatus status);

    Single<Task> changeTaskNoActionsStatus(String taskId, boolean isCompleted, String message, boolean wasClean);
}
