/*
 * Removes one unit from a route through JobsRepository and emits the resulting JobItem as a
 * Single. with(...) stores both ids, and buildTask reads them when it is called.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class RemoveUnitUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    String id;
    String unitId;
    private JobsRepository jobsRepository;

    @Inject
    public RemoveUnitUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    public RemoveUnitUseCase with(String id, String unitId) {
        this.unitId = unitId;
        this.id = id;
        return this;
    }

    /**
     * Narrows the return type to Single<JobItem> to match the repository result. The arguments go
     * in the order id first, then unitId, whatever order with(...) assigned them in.
     */
    @Override
    protected Single<JobItem> buildTask() {
        return jobsRepository.removeUnitFromRoute(id, unitId);
    }
}
