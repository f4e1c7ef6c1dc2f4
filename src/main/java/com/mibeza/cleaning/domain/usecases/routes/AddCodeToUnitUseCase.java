/*
 * Attaches a code to a unit within a location by forwarding three strings to
 * JobsRepository.addCodeToUnit, returned as a raw Single. with stores them and buildTask reads
 * them only when called, so the last values set are the ones sent.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class AddCodeToUnitUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private JobsRepository jobsRepository;
    private String locationId;
    private String unitId;
    private String code;
    @Inject
    public AddCodeToUnitUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * The order locationId, unitId, code matches the repository call. All three are Strings, so
     * swapping two of them still compiles but sends the wrong values.
     */
    public AddCodeToUnitUseCase with(String locationId, String unitId, String code) {
        this.locationId = locationId;
        this.unitId = unitId;
        this.code = code;
        return this;
    }
    @Override
    protected Single buildTask() {
        return jobsRepository.addCodeToUnit(locationId, unitId, code);
    }
}
