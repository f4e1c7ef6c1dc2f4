/*
 * Declares the job, unit and scan calls. Jobs are listed, created, fetched, edited and deleted
 * under mibeza/jobs. Units are listed, created, edited, removed and given codes under a location's
 * units path, and patchUnitItems sends a String body to a job's units path. Paths that start with
 * a slash resolve from the host root of the base URL, and the others resolve from the base URL's
 * path, so the two forms reach the same resource only when the base URL has no path.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.models.scan.ScanDataResponse;
import com.mibeza.cleaning.data.network.models.request.routes.JobsRequest;
import com.mibeza.cleaning.data.network.models.request.routes.NewUnitRequest;
import com.mibeza.cleaning.data.network.models.request.routes.PatchUnitItemRequest;
import com.mibeza.cleaning.data.network.models.response.routes.CreateItemResponse;
import com.mibeza.cleaning.data.network.models.response.routes.CreateJobResponse;
import com.mibeza.cleaning.data.network.models.response.routes.GetUnitsResponse;
import com.mibeza.cleaning.data.network.models.response.routes.JobListResponse;
import com.mibeza.cleaning.data.network.models.response.routes.UnitTypesResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JobsService {

    /**
     * This overload sends no locationIds parameter at all.
     */
    @GET("mibeza/jobs")
    Single<JobListResponse> getData();

    /**
     * Retrofit repeats an array query as one locationIds parameter per element, skipping null
     * elements, and a null array sends none.
     */
    @GET("mibeza/jobs")
    Single<JobListResponse> getData(@Query(value = "locationIds") String[] ids);

    /**
     * The location id goes as the id query parameter, and the job details go in the JSON body.
     */
    @POST("mibeza/jobs")
    @Headers("Content-Type: application/json")
    Single<CreateJobResponse> createNewJob(@Query(value = "id") String locationsMibeZaId, @Body JobsRequest jobsRequest);

    /**
     * Parses the fetched job into the same envelope that createNewJob and editJob use.
     */
    @GET("/mibeza/jobs/{jobId}")
    Single<CreateJobResponse> getJobById(@Path("jobId") String jobId);

    @PATCH("mibeza/jobs/{id}")
    @Headers("Content-Type: application/json")
    Single<CreateJobResponse> editJob(@Path("id") String jobId, @Body JobsRequest jobsRequest);

    /**
     * Completes on a successful response and yields no body.
     */
    @DELETE("/mibeza/jobs/{id}")
    Completable removeRoute(@Path("id") String id);

    @GET("/locations/{id}/units")
    Single<GetUnitsResponse> getUnitsForLocation(@Path("id") String id);

    @POST("/locations/{id}/units")
    @Headers("Content-Type: application/json")
    Single<CreateItemResponse> createNewUnit(@Path("id") String id, @Body NewUnitRequest newUnitRequest);

    /**
     * No Content-Type header is declared here, unlike createNewUnit, so the converter alone
     * decides how the body is labelled.
     */
    @PATCH("/locations/{id}/units/{unitId}")
    Single<CreateItemResponse> editUnitItem(@Path("id") String locationId, @Path("unitId") String id, @Body PatchUnitItemRequest patchUnitItemRequest);

    /**
     * The body is a String that the caller builds, so the caller decides its content and the
     * converter decides how it is written.
     */
    @PATCH("/mibeza/jobs/{id}/units")
    @Headers("Content-Type: application/json")
    Single<CreateJobResponse> patchUnitItems(@Path("id") String id, @Body String itemBody);

    /**
     * With hasBody false no body is sent, and the reply is parsed as CreateJobResponse although
     * the path names a location and a unit.
     */
    @HTTP(method = "DELETE", path = "/locations/{locationId}/units/{unitId}", hasBody = false)
    @Headers("Content-Type: application/json")
    Single<CreateJobResponse> removeUnitFromRoute(@Path("locationId") String locationsMibeZaId, @Path("unitId") String id);

    @GET("/locations/units/types")
    Single<UnitTypesResponse> getUnitTypes();

    /**
     * The scanned code is inserted as a path segment and URL-encoded by Retrofit.
     */
    @GET("scans/{code}")
    Single<ScanDataResponse> scanCode(@Path(value = "code") String code);

    /**
     * The converter writes the map as an object of string keys and values, and the updated unit
     * comes back.
     */
    @POST("locations/{locationId}/units/{unitId}/codes")
    Single<CreateItemResponse> addCodeToUnit(@Path("locationId") String locationId, @Path("unitId") String unitId, @Body Map<String, String> codeItem);
}
