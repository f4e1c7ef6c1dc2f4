/*
 * Requests the units of one location from the location repository as a Single. with stores the
 * location id and returns the same instance, and buildTask passes that field unchanged. If with
 * was never called, the repository receives null.
 */
package com.mibeza.cleaning.domain.usecases.location;

import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUnitsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private LocationRepository locationRepository;
    private String locationId;

    @Inject
    public GetUnitsUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public GetUnitsUseCase with(String locationId){
        this.locationId = locationId;
        return this;
    }


    @Override
    protected Single buildTask() {
        // The id is read at build time, so the latest with call before the build decides which
        // location is queried.
        return this.locationRepository.getUnits(locationId);
    }


}
