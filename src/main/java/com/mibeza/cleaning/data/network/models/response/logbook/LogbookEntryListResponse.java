/*
 * Wraps a list of LogbookEntry objects under data, and the no-argument constructor leaves it null
 * until setData is called.
 */
package com.mibeza.cleaning.data.network.models.response.logbook;

import java.util.List;

public class LogbookEntryListResponse {
    private List<LogbookEntry> data;

    public LogbookEntryListResponse() {
    }

    public List<LogbookEntry> getData() {
        return data;
    }

    public void setData(List<LogbookEntry> data) {
        this.data = data;
    }
}
