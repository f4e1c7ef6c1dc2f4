/*
 * Holds the fields of a sign-in reply as read-only values: two tokens, a numeric expiration time,
 * expiry text and a terms flag. There are no setters or constructors, so the fields can only be
 * filled reflectively. expiresAt stays raw text, and an absent platforms list stays null.
 */
package com.mibeza.cleaning.data.models;

import com.mibeza.cleaning.data.network.models.response.auth.PlatformResponse;

import java.util.List;

/**
 * The data part of the sign-in reply. platforms may be absent.
 */
public class DataResponse {
    private String token;
    private String refreshToken;
    private int expirationTime;
    private String expiresAt;
    private List<PlatformResponse> platforms;
    private boolean termsAccepted;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpirationTime() {
        return expirationTime;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public List<PlatformResponse> getPlatforms() {
        return platforms;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }
}
