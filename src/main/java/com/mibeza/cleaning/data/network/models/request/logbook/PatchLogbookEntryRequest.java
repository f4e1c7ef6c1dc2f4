/*
 * Carries changes to a logbook entry: a completion flag, a message and an image. completed is a
 * primitive, so it is false until set, while message and image stay null.
 */
package com.mibeza.cleaning.data.network.models.request.logbook;

import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;

public class PatchLogbookEntryRequest {
    private boolean completed;
    private String message;
    private FileRequest image;

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImage(FileRequest image) {
        this.image = image;
    }
}
