/*
 * Carries a comment's text and its images as FileRequest objects; setImages keeps the given list
 * by reference.
 */
package com.mibeza.cleaning.data.network.models.request.logbook;

import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;

import java.util.List;

public class CreateLogbookCommentRequest {
    private String text;
    private List<FileRequest> images;

    public void setText(String text) {
        this.text = text;
    }

    public void setImages(List<FileRequest> images) {
        this.images = images;
    }
}
