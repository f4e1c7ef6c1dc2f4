package com.mibeza.cleaning.data.network.models.error;

/**
 * Error body of the form {"message": "..."}.
 */
public class BadRequestError {
    private String message;

    public String getMessage() {
        return message;
    }
}
