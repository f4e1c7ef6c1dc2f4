package com.mibeza.cleaning.data.network.exceptions.exception;

import com.mibeza.cleaning.data.network.enumclass.Kind;

import retrofit2.Response;

/**
 * A failed network call, with its {@link Kind} and, for HTTP errors, the response.
 */
public class RetrofitException extends RuntimeException {

    private final Response<?> response;
    private final Kind kind;

    public RetrofitException(String message, Response<?> response, Kind kind, Throwable exception) {
        super(message, exception);
        this.response = response;
        this.kind = kind;
    }

    /**
     * Null unless the kind is HTTP.
     */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
