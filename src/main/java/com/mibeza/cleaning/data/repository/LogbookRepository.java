package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.List;

public interface LogbookRepository {

    /**
     * All three filters are sent as strings, including the shared flag.
     */
    Single<List<LogbookEntry>> getLogbookEntries(String taskId, String sharedFlag, String locationId);

    Single<LogbookEntry> getLogbookEntryById(String entryId);

    Single<LogbookEntry> createLogbookEntry(String locationId, String taskId, String text, File attachment, Date date);

    Single<LogbookEntry> patchLogbookEntry(String entryId, boolean isCompleated, String taskId, String status,
                                           String overwrite);

    /**
     * Adds a message to an existing entry, with a File attachment.
     */
    Single<LogbookEntryMessage> sendCommentToLogbook(String text, String entryId, File attachment);
}
