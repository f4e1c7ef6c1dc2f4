/*
 * Fetches the units of one location through JobsRepository.getUnitsList as a raw Single. with sets
 * the location id that buildTask reads when called; without it, null is forwarded.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUnitsListUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {
    private JobsRepository jobsRepository;
    private String locationId;

    @Inject
    public GetUnitsListUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * Each call overwrites the previous id, so one instance can be pointed at another location
     * before its next build.
     */
    public GetUnitsListUseCase with(String locationId) {
        this.locationId = locationId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return jobsRepository.getUnitsList(locationId);
    }
}
