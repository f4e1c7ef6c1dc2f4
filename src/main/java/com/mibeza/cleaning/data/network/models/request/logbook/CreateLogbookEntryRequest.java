/*
 * Carries a new logbook entry: location and unit ids, a message, a date as plain text and one
 * image. Each is set separately and stays null until set.
 */
package com.mibeza.cleaning.data.network.models.request.logbook;

import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;

public class CreateLogbookEntryRequest {
    private String locationId;
    private String unitId;
    private String message;
    private String date;
    private FileRequest image;

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The date is kept as the given text, with no parsing or format check here.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(FileRequest image) {
        this.image = image;
    }

    /**
     * The image is printed through FileRequest's own toString, which shows only its name and not
     * its content.
     */
    @Override
    public String toString() {
        return "CreateLogbookEntryRequest{" +
                "locationId='" + locationId + '\'' +
                ", unitId='" + unitId + '\'' +
                ", message='" + message + '\'' +
                ", date='" + date + '\'' +
                ", image=" + image +
                '}';
    }
}
