/*
 * Saves changes to one UnitItem by passing the object set through with to
 * JobsRepository.editUnitItem, which returns a raw Single.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class EditUnitItemUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private JobsRepository jobsRepository;

    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * directly. It holds the caller's reference, so any change made to that object before
     * buildTask runs is what the repository receives.
     */
    UnitItem unitItem;

    @Inject
    public EditUnitItemUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    public EditUnitItemUseCase with(UnitItem unitItem) {
        this.unitItem = unitItem;
        return this;
    }

    @Override
    protected Single buildTask() {
        return jobsRepository.editUnitItem(unitItem);
    }
}
