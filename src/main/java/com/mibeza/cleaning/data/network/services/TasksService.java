/*
 * Declares the task calls: fetching a task by id, patching its actions, patching its status
 * without actions, and putting its status. The first three parse a TaskDataResponse.
 * changeTaskStatus parses the nested TaskChangeStatusResponse.DataResponse type directly. Each
 * call takes the task id as the id path segment.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.models.tasks.TaskDataResponse;
import com.mibeza.cleaning.data.network.models.request.tasks.TaskChangeStatusNoActionsRequest;
import com.mibeza.cleaning.data.network.models.request.tasks.TaskChangeStatusRequest;
import com.mibeza.cleaning.data.network.models.request.tasks.TasksActionChangeStatusRequest;
import com.mibeza.cleaning.data.network.models.response.tasks.TaskChangeStatusResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TasksService {
    /**
     * The same response type is returned by both PATCH calls, so a caller can refresh a task from
     * any of the three.
     */
    @GET("mibeza/tasks/{id}")
    Single<TaskDataResponse> getTaskById(@Path("id") String id);

    /**
     * The body describes the action status changes, and the reply is the whole task.
     */
    @PATCH("mibeza/tasks/{id}/actions")
    Single<TaskDataResponse> changeActionStatus(@Path("id") String taskId, @Body TasksActionChangeStatusRequest tasksActionChangeStatusRequest);

    /**
     * Patches the task path itself rather than its actions path, using a request type without
     * actions.
     */
    @PATCH("mibeza/tasks/{id}")
    Single<TaskDataResponse> changeTaskStatusNoActions(@Path("id") String taskId, @Body TaskChangeStatusNoActionsRequest taskChangeStatusNoActionsRequest);

    /**
     * Sets the task's status with a PUT to the status path, unlike the PATCH above.
     */
    @PUT("mibeza/tasks/{id}/status")
    Single<TaskChangeStatusResponse.DataResponse> changeTaskStatus(@Path("id") String taskId, @Body TaskChangeStatusRequest taskChangeStatusRequest);
}
