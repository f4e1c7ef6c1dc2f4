/*
 * Requests every location from the location repository as a Single, passing a from-server flag
 * into the repository call. fromServer sets the flag and returns the same instance, so it can be
 * chained before the task is built. The flag stays on the instance, so later builds reuse the last
 * value set.
 */
package com.mibeza.cleaning.domain.usecases.location;

import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetLocationsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private LocationRepository locationRepository;
    /**
     * Starts as true, so buildTask asks the repository with true unless fromServer(false) was
     * called first.
     */
    private boolean fromServer = true;

    @Inject
    public GetLocationsUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public GetLocationsUseCase fromServer(boolean fromServer){
        this.fromServer = fromServer;
        return this;
    }


    @Override
    protected Single buildTask() {
        // Reads the flag at build time, so a change made through fromServer after one build only
        // affects the next build.
        return this.locationRepository.getLocations(fromServer);
    }
}
