/*
 * Declares three location reads that all parse into LocationDataResponse: every location, a
 * flattened unit list filtered by the locationId query, and one location's units by path, all
 * relative to the base URL.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.models.location.LocationDataResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LocationService {
    @GET("locations")
    Single<LocationDataResponse> getLocations();

    @GET("locations/unitsflattened")
    Single<LocationDataResponse> getUnitsFlattened(@Query(value = "locationId") String locationId);

    @GET("locations/{locationId}/units")
    Single<LocationDataResponse> getUnits(@Path("locationId") String locationId);
}
