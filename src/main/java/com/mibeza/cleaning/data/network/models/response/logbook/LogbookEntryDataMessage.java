/*
 * Holds one LogbookEntryMessage under the comment field, the inner layer that
 * LogbookEntryDataMessageResponse wraps under data.
 */
package com.mibeza.cleaning.data.network.models.response.logbook;

public class LogbookEntryDataMessage {
    private LogbookEntryMessage comment;

    public LogbookEntryMessage getComment() {
        return comment;
    }

    public void setComment(LogbookEntryMessage comment) {
        this.comment = comment;
    }
}
