/*
 * Loads one job by its id through JobsRepository.getJobById as a raw Single. with must set jobId
 * before buildTask runs, or null is passed.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetJobByIDUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {
    private JobsRepository jobsRepository;
    private String jobId;


    @Inject
    public GetJobByIDUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    public GetJobByIDUseCase with(String jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Reads jobId at call time, so the id used is whichever value with set last.
     */
    @Override
    protected Single buildTask() {
        return jobsRepository.getJobById(jobId);
    }
}
