/*
 * Wraps a job status change as an asynchronous task: with() records the job id and new status, and
 * buildTask() forwards them to the dashboard repository's changeDashboardStatus, returning its
 * Single.
 */
package com.mibeza.cleaning.domain.usecases.dashboard;

import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class ChangeDashboardStatusUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String status;
    private String jobId;
    private DashboardRepository dashboardRepository;

    @Inject
    public ChangeDashboardStatusUseCase(DashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    /**
     * Takes jobId first, then status, the same order buildTask passes them on; returns this for
     * chaining.
     */
    public ChangeDashboardStatusUseCase with(String jobId, String status) {
        this.status = status;
        this.jobId = jobId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return dashboardRepository.changeDashboardStatus(jobId, status);
    }
}
