/*
 * Declares logbook operations: listing a location's entries between start and end strings,
 * fetching one entry by id, creating an entry for a unit with text, an attachment file and a date,
 * patching an entry's completion, message, file name and image, and posting a comment with a file.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.List;

public interface LogbookRepository {

    /**
     * All three filters are sent as strings, including the dates.
     */
    Single<List<LogbookEntry>> getLogbookEntries(String locationId, String start, String end);

    Single<LogbookEntry> getLogbookEntryById(String entryId);

    Single<LogbookEntry> createLogbookEntry(String locationId, String unitId, String text, File attachment, Date date);

    Single<LogbookEntry> patchLogbookEntry(String entryId, boolean isCompleted, String message, String fileName,
                                           String image);

    Single<LogbookEntryMessage> sendCommentToLogbook(String entryId, String text, File attachment);
}
