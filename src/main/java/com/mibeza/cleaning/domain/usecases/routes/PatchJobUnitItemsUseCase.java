/*
 * Adds a unit item to a job through JobsRepository and exposes the result as a Single. Callers set
 * both ids with with(...) before the task is built, because buildTask reads the fields at the
 * moment it runs.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class PatchJobUnitItemsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String unitItemId;
    private String jobId;
    private JobsRepository jobsRepository;

    @Inject
    public PatchJobUnitItemsUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * Stores both ids and returns this so calls can be chained. A later call replaces both values,
     * and the ids go to the repository without any null check.
     */
    public PatchJobUnitItemsUseCase with(String jobId,String unitItemId) {
        this.jobId = jobId;
        this.unitItemId = unitItemId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return  jobsRepository.addUnitItemToJob(jobId,unitItemId);
    }
}
