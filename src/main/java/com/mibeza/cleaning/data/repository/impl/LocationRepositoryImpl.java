/*
 * Serves locations, units and flattened units as RxJava Singles backed by LocationService,
 * unwrapping each LocationDataResponse to its data list. Only the location list is cached. It is
 * written to PreferenceHandler under PreferenceKeys.LOCATIONS after each successful fetch, and
 * read back when the caller does not force the server. Unit lookups always go to the service.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.location.LocationDataResponse;
import com.mibeza.cleaning.data.network.services.LocationService;
import com.mibeza.cleaning.data.repository.LocationRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class LocationRepositoryImpl implements LocationRepository {

    private LocationService locationService;
    private PreferenceHandler preferenceHandler;

    @Inject
    public LocationRepositoryImpl(LocationService locationService, PreferenceHandler preferenceHandler) {
        this.locationService = locationService;
        this.preferenceHandler = preferenceHandler;
    }

    @Override
    public Single<List<Location>> getLocations(boolean getFromServer) {
        // A false flag only prefers the cache; when the cache has no list, control falls through
        // to the network call below.
        if (!getFromServer) {
            List<Location> locations = preferenceHandler.getLocations();
            // Only null counts as a miss, so a stored list with no items is still returned without
            // a request.
            if (locations != null) {
                return Single.just(locations);
            }
        }
        return locationService.getLocations()
                .map(LocationDataResponse::getData)
                .map(locations -> {
                    // Saving inside map runs only when the request succeeds, so an error leaves
                    // the previous cache as it was.
                    preferenceHandler.saveListObject(PreferenceKeys.LOCATIONS, locations);
                    return locations;
                });
    }

    @Override
    public Single<List<Location>> getUnits(String locationId) {
        return locationService.getUnits(locationId)
                .map(LocationDataResponse::getData);
    }

    @Override
    public Single<List<Location>> getUnitsFlattened(String locationId) {
        return locationService.getUnitsFlattened(locationId)
                .map(LocationDataResponse::getData);
    }
}
