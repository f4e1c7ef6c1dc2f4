/*
 * Outer wrapper that keeps a LogbookEntryDataMessage under data, so the message is reached as
 * getData().getComment().
 */
package com.mibeza.cleaning.data.network.models.response.logbook;

public class LogbookEntryDataMessageResponse {
    private LogbookEntryDataMessage data;

    public LogbookEntryDataMessage getData() {
        return data;
    }

    public void setData(LogbookEntryDataMessage comment) {
        this.data = comment;
    }
}
