/*
 * Declares location lookups: the full list, optionally forced from the server, and one location's
 * units, either as returned or flattened.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.location.Location;

import io.reactivex.Single;

import java.util.List;

public interface LocationRepository {

    Single<List<Location>> getLocations(boolean getFromServer);

    Single<List<Location>> getUnits(String locationId);

    Single<List<Location>> getUnitsFlattened(String locationId);
}
