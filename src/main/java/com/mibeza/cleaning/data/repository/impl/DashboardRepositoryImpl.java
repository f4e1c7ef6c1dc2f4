/*
 * Implements the dashboard operations as thin wrappers over DashboardService. Each method either
 * builds the request object it needs or passes its arguments straight through, then maps the
 * response wrapper to its data field. Callers therefore receive the dashboard, the status or the
 * log list directly rather than the wrapper.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.models.request.dashboard.ChangeDashboardStatusRequest;
import com.mibeza.cleaning.data.network.models.request.dashboard.DashboardRequest;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardDataResponse;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatus;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatusResponse;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardTimerLogsResponse;
import com.mibeza.cleaning.data.network.services.DashboardService;
import com.mibeza.cleaning.data.repository.DashboardRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DashboardRepositoryImpl implements DashboardRepository {

    private DashboardService dashboardService;
    private PreferenceHandler preferenceHandler;

    @Inject
    public DashboardRepositoryImpl(PreferenceHandler preferenceHandler, DashboardService dashboardService) {
        this.dashboardService = dashboardService;
        this.preferenceHandler = preferenceHandler;
    }

    @Override
    public Single<Dashboard> getDashboard(String roomId) {
        DashboardRequest dashboardRequest = new DashboardRequest();
        // Only the room id is set and the job and location stay unset; getDashboardByJobId uses
        // the same endpoint.
        dashboardRequest.setId(roomId);
        return dashboardService.getDashboard(dashboardRequest).map(DashboardDataResponse::getData);
    }

    @Override
    public Single<Dashboard> getDashboardByJobId(String locationId, String roomId, String jobId) {
        DashboardRequest dashboardRequest = new DashboardRequest();
        dashboardRequest.setId(roomId);
        // This is the same endpoint as getDashboard, with the job and location ids also filled in
        // on the request.
        dashboardRequest.setJobId(jobId);
        dashboardRequest.setLocationId(locationId);
        return dashboardService.getDashboard(dashboardRequest).map(DashboardDataResponse::getData);
    }

    @Override
    public Single<DashboardStatus> changeDashboardStatus(String jobId, String status) {
        ChangeDashboardStatusRequest dashboardRequest = new ChangeDashboardStatusRequest();
        // The job id is passed to the service separately, and only the status goes in the request
        // object.
        dashboardRequest.setStatus(status);
        return dashboardService.changeJobDashboardStatus(jobId, dashboardRequest).map(DashboardStatusResponse::getData);
    }

    @Override
    public Single<List<DashboardStatus>> getDashboardTimerLogs(String jobId, String startTime, String endTime) {
        // The time bounds go to the service as given, with no parsing or formatting here.
        return dashboardService.getDashboardTimerLogs(jobId, startTime, endTime)
                .map(DashboardTimerLogsResponse::getData);
    }


}
