/*
 * Wraps a single LogbookEntry under data, which is read and replaced through its getter and
 * setter.
 */
package com.mibeza.cleaning.data.network.models.response.logbook;

public class LogbookEntryDataResponse {
    private LogbookEntry data;

    public LogbookEntry getData() {
        return data;
    }

    public void setData(LogbookEntry data) {
        this.data = data;
    }
}
