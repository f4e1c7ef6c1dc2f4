/*
 * Reads, creates and updates logbook entries and posts comments through LogbookService, returning
 * RxJava Singles that unwrap each response to its entry or comment. Request objects are filled
 * from the arguments before the call. Image files are read into base64 through FileUtils and sent
 * as a data URI with the file's name, while the patch path takes an image string as given. New
 * entries carry their date as a UTC timestamp string.
 */
package com.mibeza.cleaning.data.repository.impl;

import android.util.Log;

import com.mibeza.cleaning.common.utils.FileUtils;
import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;
import com.mibeza.cleaning.data.network.models.request.logbook.CreateLogbookCommentRequest;
import com.mibeza.cleaning.data.network.models.request.logbook.CreateLogbookEntryRequest;
import com.mibeza.cleaning.data.network.models.request.logbook.PatchLogbookEntryRequest;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryDataResponse;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryListResponse;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.data.network.services.LogbookService;
import com.mibeza.cleaning.data.repository.LogbookRepository;

import io.reactivex.Single;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class LogbookRepositoryImpl implements LogbookRepository {
    private LogbookService service;

    @Inject
    public LogbookRepositoryImpl(LogbookService service) {
        this.service = service;
    }

    @Override
    public Single<LogbookEntry> getLogbookEntryById(String entryId) {
        return service.getLogbookEntry(entryId)
                .map(LogbookEntryDataResponse::getData);
    }

    /**
     * The image string goes into the request unchanged, with fileName as the second field. When
     * image is null, no image is attached and fileName is not used.
     */
    @Override
    public Single<LogbookEntry> patchLogbookEntry(String entryId,
                                                  boolean isCompleted,
                                                  String message,
                                                  String fileName,
                                                  String image) {
        PatchLogbookEntryRequest request = new PatchLogbookEntryRequest();
        request.setCompleted(isCompleted);
        request.setMessage(message);
        if (image != null){
            FileRequest fileRequest = new FileRequest(image, fileName);
            request.setImage(fileRequest);
        }
        // The response wrapper is unwrapped to the updated entry that the server returns.
        return service.patchEntry(entryId,request)
                .map(LogbookEntryDataResponse::getData);
    }

    @Override
    public Single<List<LogbookEntry>> getLogbookEntries(
            String buildingId,
            String start, String end) {
        // Logs the building id and range bounds under the tag "TAG" at call time, even if the
        // Single is never subscribed.
        Log.d("TAG", buildingId + " " + start + " " + end);
        return service.getLogbookEntries(buildingId, start, end)
                .map(LogbookEntryListResponse::getData)
                .map(logbookEntries -> {
                    // Logs each entry name and hands the same list on unchanged, so this map only
                    // adds logging.
                    for(LogbookEntry e: logbookEntries){
                        Log.d("TAG", e.getName());
                    }
                    return logbookEntries;
                });
    }

    @Override
    public Single<LogbookEntryMessage> sendCommentToLogbook(String logbookId, String text, File image){
        CreateLogbookCommentRequest request = new CreateLogbookCommentRequest();
        request.setText(text);
        // With no file, the request carries only the text and its images field is left unset.
        if(image != null) {
            // The file is read to base64 and prefixed to form a JPEG data URI whatever the file's
            // real type; its name goes in the second field.
            FileRequest fileRequest = new FileRequest("data:image/jpeg;base64,"+ FileUtils.getBase64StringFromFile(image), image.getName());
            // Arrays.asList wraps the single attachment in a fixed-size list.
            request.setImages(Arrays.asList(fileRequest));
        }

        // The response nests the created message under its data object, so both levels are
        // unwrapped.
        return this.service.createComment(logbookId, request)
                .map(response -> response.getData().getComment());
    }

    @Override
    public Single<LogbookEntry> createLogbookEntry(
            String locationId, String unitId, String message,
            File image, Date date) {
        CreateLogbookEntryRequest request = new CreateLogbookEntryRequest();
        request.setLocationId(locationId);
        request.setUnitId(unitId);
        request.setMessage(message);
        // The quoted 'Z' is written as a literal letter, so the fields are formatted in UTC.
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Without this, the formatter would use the device zone and the trailing Z would mislabel
        // local time; for example, 14:30:05 in a UTC+2 zone is written as T12:30:05Z.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        request.setDate(utcFormat.format(date));
        // As with comments, a missing file leaves the entry without an image.
        if (image != null){
            FileRequest fileRequest = new FileRequest("data:image/jpeg;base64,"+ FileUtils.getBase64StringFromFile(image), image.getName());
            request.setImage(fileRequest);
        }
        Log.d("TAG", request.toString());
        return this.service.createNewEntry(request)
                .map(LogbookEntryDataResponse::getData);
    }
}
