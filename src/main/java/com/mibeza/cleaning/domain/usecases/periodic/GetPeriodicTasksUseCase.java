/*
 * Fetches the periodic tasks for one year, week and job from the periodic repository as a Single
 * list of PeriodicDatedRoot. with stores the three values and buildTask forwards them unchanged,
 * so with must run first.
 */
package com.mibeza.cleaning.domain.usecases.periodic;

import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.data.repository.PeriodicRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetPeriodicTasksUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private PeriodicRepository periodicRepository;
    private int week;
    private int year;
    private String jobId;

    @Inject
    public GetPeriodicTasksUseCase(PeriodicRepository periodicRepository) {
        this.periodicRepository = periodicRepository;
    }

    /**
     * Takes year before week, which is the reverse of the field order. Before this call year and
     * week are 0 and jobId is null, and those are the values buildTask would send.
     */
    public GetPeriodicTasksUseCase with(int year, int week, String jobId) {
        this.year = year;
        this.week = week;
        this.jobId = jobId;
        return this;
    }

    @Override
    protected Single<List<PeriodicDatedRoot>> buildTask() {
        return periodicRepository.getPeriodicTasks(year, week, jobId);
    }
}
