package com.mibeza.cleaning.data.network.models.request.file_request;

/**
 * An uploaded file: its content (a base64 data URI) and its name.
 */
public class FileRequest {
    private String content;
    private String name;

    public FileRequest(String content, String name) {
        this.content = content;
        this.name = name;
    }

    @Override
    public String toString() {
        return "FileRequest{" +
                "name='" + name + '\'' +
                '}';
    }
}
