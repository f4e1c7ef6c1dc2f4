/*
 * Wraps a dashboard lookup as an asynchronous task: with() stores a location, room and job id, and
 * buildTask() hands them to getDashboardByJobId in location, room, job order.
 */
package com.mibeza.cleaning.domain.usecases.dashboard;

import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetDashboardUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String locationId;
    private String roomId;
    private String jobId;
    private DashboardRepository dashboardRepository;

    @Inject
    public GetDashboardUseCase(DashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    /**
     * The assignments run in a different order from the parameters, but each field gets its own
     * argument; returns this for chaining.
     */
    public GetDashboardUseCase with(String locationId, String roomId, String jobId) {
        this.roomId = roomId;
        this.jobId = jobId;
        this.locationId = locationId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return dashboardRepository.getDashboardByJobId(locationId, roomId, jobId);
    }
}
