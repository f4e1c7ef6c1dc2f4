/*
 * Updates a job's name, location and start unit through JobsRepository.editJob, returning its raw
 * Single. with stores the four values and buildTask reads them only when called.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class EditJobUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {
    private JobsRepository jobsRepository;

    private String name;
    private String locationId;
    private String id;

    private String startUnitId;

    @Inject
    public EditJobUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * with takes id first, although the fields are assigned in a different order. Only the
     * parameter order matters here, and it matches editJob's argument order: id, name, locationId,
     * startUnitId.
     */
    public EditJobUseCase with(String id, String name, String locationId, String startUnitId) {
        this.name = name;
        this.locationId = locationId;
        this.id = id;
        this.startUnitId = startUnitId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return jobsRepository.editJob(id, name, locationId, startUnitId);
    }
}
