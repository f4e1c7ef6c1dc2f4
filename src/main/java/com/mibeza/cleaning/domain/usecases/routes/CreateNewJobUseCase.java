/*
 * Holds the name and location id set by with and forwards them to the jobs repository when
 * buildTask runs, returning its raw Single. The fields default to null, so building before with
 * sends null arguments.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Creates a job by name in a location. The repository call used is createNewJob.
 */
public class CreateNewJobUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private JobsRepository jobsRepository;
    private String name;
    private String locationId;

    @Inject
    public CreateNewJobUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * Takes name first and locationId second, the order createNewJob expects. Both are plain
     * Strings, so a swap would compile unnoticed.
     */
    public CreateNewJobUseCase with(String name, String locationId) {
        this.name = name;
        this.locationId = locationId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return jobsRepository.createNewJob(name, locationId);
    }
}
