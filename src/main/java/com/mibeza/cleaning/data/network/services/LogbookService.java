/*
 * Declares the logbook calls: create an entry, patch an entry by id, list a location's entries
 * between start and end, fetch one entry, and post a comment. Entry calls return
 * LogbookEntryDataResponse, the list call returns LogbookEntryListResponse, and commenting returns
 * LogbookEntryDataMessageResponse. Every path is relative to the base URL, and no method declares
 * a Content-Type header.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.network.models.request.logbook.CreateLogbookCommentRequest;
import com.mibeza.cleaning.data.network.models.request.logbook.CreateLogbookEntryRequest;
import com.mibeza.cleaning.data.network.models.request.logbook.PatchLogbookEntryRequest;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryDataMessageResponse;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryDataResponse;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryListResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LogbookService {
    @POST("mibeza/logbooks")
    Single<LogbookEntryDataResponse> createNewEntry(@Body CreateLogbookEntryRequest createLogbookEntryRequest);

    /**
     * The id picks the entry in the path, and the body carries the fields to change.
     */
    @PATCH("mibeza/logbooks/{id}")
    Single<LogbookEntryDataResponse> patchEntry(@Path("id") String id, @Body PatchLogbookEntryRequest patchLogbookEntryRequest);

    /**
     * start and end pass through as strings, so the caller owns the date format, and Retrofit
     * drops any parameter whose value is null.
     */
    @GET("mibeza/logbooks")
    Single<LogbookEntryListResponse> getLogbookEntries(@Query(value = "locationId") String locationsMibeZaId, @Query(value = "start") String dateFrom, @Query(value = "end") String dateTo);

    /**
     * This path sits directly under mibeza, not under logbooks, even though the id is a
     * logbook id.
     */
    @POST("mibeza/{id}/comments")
    Single<LogbookEntryDataMessageResponse> createComment(@Path("id") String logbookId, @Body CreateLogbookCommentRequest createLogbookCommentRequest);

    /**
     * Reads one entry into the same envelope that creating and patching return.
     */
    @GET("mibeza/logbooks/{id}")
    Single<LogbookEntryDataResponse> getLogbookEntry(@Path("id") String id);
}
