package com.mibeza.cleaning.data.network.enumclass;

/**
 * Enum to represent kinds of network errors
 */
public enum Kind {

    /**
     * Network error where something happened to internet connection
     * and couldn't be reached
     */
    NETWORK,

    /**
     * Error responded with an http error
     */
    HTTP,

    /**
     * Unexpected error cases not otherwise handled
     */
    UNEXPECTED,

    /**
     * Error where we responded with no content for an http call
     */
    NO_CONTENT
}
