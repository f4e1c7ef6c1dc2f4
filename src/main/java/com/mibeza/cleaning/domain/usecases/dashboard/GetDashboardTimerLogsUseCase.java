/*
 * Wraps a timer log query as an asynchronous task: with() stores the job id and a start and end
 * bound as strings, and buildTask() passes all three unchanged to getDashboardTimerLogs.
 */
package com.mibeza.cleaning.domain.usecases.dashboard;

import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetDashboardTimerLogsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String jobId;
    private String start;
    private String end;
    private DashboardRepository dashboardRepository;

    @Inject
    public GetDashboardTimerLogsUseCase(DashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    /**
     * Values are passed through as given, so their format is whatever the repository expects.
     */
    public GetDashboardTimerLogsUseCase with(String jobId, String start, String end) {
        this.jobId = jobId;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    protected Single buildTask() {
        return dashboardRepository.getDashboardTimerLogs(jobId, start, end);
    }
}
