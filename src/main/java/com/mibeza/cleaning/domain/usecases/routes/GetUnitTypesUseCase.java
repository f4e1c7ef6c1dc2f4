/*
 * Fetches unit types from JobsRepository.getUnitTypes as a raw Single. It takes no parameters, so
 * there is no with method and no state to set before building.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUnitTypesUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private JobsRepository jobsRepository;

    @Inject
    public GetUnitTypesUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * Each call asks the repository anew; nothing is cached here.
     */
    @Override
    protected Single buildTask() {
        return jobsRepository.getUnitTypes();
    }
}
