/*
 * Declares reactive dashboard operations: fetching a dashboard by room alone or by location, room
 * and job together, changing a job's dashboard status, and reading a job's timer logs between a
 * start and end time.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatus;

import io.reactivex.Single;

import java.util.List;

public interface DashboardRepository {

    Single<Dashboard> getDashboard(String roomId);

    Single<Dashboard> getDashboardByJobId(String locationId, String roomId, String jobId);

    Single<DashboardStatus> changeDashboardStatus(String jobId, String status);

    Single<List<DashboardStatus>> getDashboardTimerLogs(String jobId, String startTime, String endTime);
}
