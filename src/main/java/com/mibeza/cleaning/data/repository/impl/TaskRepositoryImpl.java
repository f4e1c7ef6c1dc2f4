/*
 * Reads tasks and changes their status through TasksService, returning RxJava Singles that unwrap
 * each response wrapper to its data. Each change method first builds its own request object from
 * the arguments: a status name, a completion flag with a message and a clean flag, or a one-entry
 * map for a single action. Most calls yield the updated Task, while changeTaskStatus yields a
 * TaskChangeStatusResponse instead.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.tasks.TaskDataResponse;
import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.data.network.models.request.tasks.TaskChangeStatusNoActionsRequest;
import com.mibeza.cleaning.data.network.models.request.tasks.TaskChangeStatusRequest;
import com.mibeza.cleaning.data.network.models.request.tasks.TasksActionChangeStatusRequest;
import com.mibeza.cleaning.data.network.models.response.tasks.TaskChangeStatusResponse;
import com.mibeza.cleaning.data.network.services.TasksService;
import com.mibeza.cleaning.data.repository.TaskRepository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskRepositoryImpl implements TaskRepository {

    private final TasksService tasksService;

    @Inject
    public TaskRepositoryImpl(TasksService tasksService) {
        this.tasksService = tasksService;
    }

    @Override
    public Single<Task> getTaskById(String taskId) {
        return tasksService.getTaskById(taskId)
                .map(TaskDataResponse::getData);
    }

    @Override
    public Single<TaskChangeStatusResponse> changeTaskStatus(String taskId, TaskStatus status) {
        TaskChangeStatusRequest request = new TaskChangeStatusRequest();
        // The enum constant's name is sent as text; a null status throws here, when the method is
        // called, before any Single exists.
        request.setStatus(status.name());

        // The service answers with a nested DataResponse whose data is the status response
        // returned to the caller.
        return tasksService.changeTaskStatus(taskId, request)
                .map(TaskChangeStatusResponse.DataResponse::getData);
    }

    @Override
    public Single<Task> changeTaskNoActionsStatus(String taskId, boolean isCompleted, String message, boolean wasClean) {
        TaskChangeStatusNoActionsRequest request = new TaskChangeStatusNoActionsRequest();
        request.setCompleted(isCompleted);
        request.setMessage(message);
        request.setWasClean(wasClean);

        return tasksService.changeTaskStatusNoActions(taskId, request)
                .map(TaskDataResponse::getData);
    }

    @Override
    public Single<Task> changeTaskActionStatus(String taskId, String actionId, boolean isCompleted) {
        // The action id maps to the flag as a string, so id a1 marked completed becomes {a1:
        // "true"}; only that one action is sent.
        Map<String, String> action = new HashMap<>();
        action.put(actionId, String.valueOf(isCompleted));

        TasksActionChangeStatusRequest request = new TasksActionChangeStatusRequest();
        request.setActions(action);

        return tasksService.changeActionStatus(taskId, request)
                .map(TaskDataResponse::getData);
    }
}
