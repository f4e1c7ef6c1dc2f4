/*
 * Declares the periodic-task calls: listing a job's tasks for one year and week number, and
 * marking one task completed. Both paths begin with a slash, so they resolve from the host root of
 * the base URL.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.network.models.response.periodic.GetPeriodicTasksResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PeriodicService {

    /**
     * The POST carries no body, and the task id in the path is the whole request.
     */
    @POST("/mibeza/periodictasks/{taskId}/completed")
    Completable completePeriodicTask(@Path("taskId") String taskId);

    /**
     * year and weekNumber are ints and are therefore always sent, and only jobId can be left out,
     * by passing null.
     */
    @GET("/mibeza/periodictasks")
    Single<GetPeriodicTasksResponse> getPeriodicTasks(@Query(value = "year") int year, @Query(value = "weekNumber") int weekNumber, @Query(value = "jobId") String jobId);
}
