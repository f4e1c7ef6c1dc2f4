/*
 * Declares the dashboard calls: reading the dashboard through a POSTed request, reading one job's
 * timer logs within a date range, and posting a job status change. The timer-log path starts with
 * a slash, so Retrofit resolves it from the host root of the base URL. The other two paths are
 * relative to the base URL's own path.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.network.models.request.dashboard.ChangeDashboardStatusRequest;
import com.mibeza.cleaning.data.network.models.request.dashboard.DashboardRequest;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardDataResponse;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatusResponse;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardTimerLogsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DashboardService {
    /**
     * The dashboard is read with a POST, so its request travels as a JSON body and not as query
     * parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("mibeza/dashboard")
    Single<DashboardDataResponse> getDashboard(@Body DashboardRequest dashboardRequest);

    /**
     * The dates go as start and end query strings that the caller formats, and a null string
     * leaves that parameter out.
     */
    @GET("/mibeza/dashboard/{jobId}/timerlogs")
    @Headers("Content-Type: application/json")
    Single<DashboardTimerLogsResponse> getDashboardTimerLogs(@Path("jobId") String jobId,
                                                             @Query("start") String dateFromStr,
                                                             @Query("end") String dateToStr);

    /**
     * Retrofit URL-encodes jobId into the path segment, and the body carries the requested status.
     */
    @Headers("Content-Type: application/json")
    @POST("mibeza/dashboard/{jobId}/status")
    Single<DashboardStatusResponse> changeJobDashboardStatus(@Path("jobId") String jobId,
                                                             @Body ChangeDashboardStatusRequest request);
}
