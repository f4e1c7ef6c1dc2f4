/*
 * Requests the flattened units of a single location from the location repository as a Single. with
 * stores the location id on the instance and returns it for chaining, and buildTask reads that
 * field. If with is never called, the repository receives a null id.
 */
package com.mibeza.cleaning.domain.usecases.location;

import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUnitsFlattenedUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private LocationRepository locationRepository;
    /**
     * Stays set after a build, so a reused instance keeps querying the same location until with is
     * called again.
     */
    private String locationId;

    @Inject
    public GetUnitsFlattenedUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public GetUnitsFlattenedUseCase with(String locationId){
        this.locationId = locationId;
        return this;
    }


    @Override
    protected Single buildTask() {
        return this.locationRepository.getUnitsFlattened(locationId);
    }
}
