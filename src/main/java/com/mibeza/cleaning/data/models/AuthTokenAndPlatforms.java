/*
 * Holds the session data returned after sign-in: access and refresh tokens, an integer expiration
 * time, an expiry timestamp string, the list of Platform objects and a terms-accepted flag, all
 * filled through setters after the empty constructor. isTokenValid is the only method with logic.
 * It reads expiresAt and compares it with the current clock, so expiresAt must be set before it is
 * called; the integer expirationTime plays no part in that check.
 */
package com.mibeza.cleaning.data.models;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public class AuthTokenAndPlatforms {
    private String token;
    private String refreshToken;
    private int expirationTime;
    private List<Platform> mPlatform;
    private String expiresAt;

    /**
     * Defaults to true, so an instance whose setter is never called reports the terms as accepted.
     */
    private boolean hasAcceptedTerms = true;

    public AuthTokenAndPlatforms(){
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpirationTime() {
        return expirationTime;
    }

    public boolean isTokenValid(){
        // The Z in the pattern is a quoted literal, so no offset is parsed from the text and the
        // parsed time is taken as UTC.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        ZonedDateTime zdt;
        try {
            // For example, "2030-01-01T12:00:00.000Z" parses to 12:00 on that day. Text without
            // exactly three fraction digits or the trailing Z fails here, and the method returns
            // false.
            LocalDateTime localDateTime = LocalDateTime.parse(getExpiresAt(), formatter);

            zdt = ZonedDateTime.ofInstant(localDateTime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC);

            ZonedDateTime currentZdt = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC);

            // The comparison is strict, so at the exact expiry instant the token already counts as
            // invalid.
            return currentZdt.isBefore(zdt);
        } catch (DateTimeParseException e){
            e.printStackTrace();
            return false;
        }
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setExpirationTime(int expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setPlatforms(List<Platform> platforms) {
        this.mPlatform = platforms;
    }

    public List<Platform> getPlatforms() {
        return mPlatform;
    }

    @Override
    public String toString() {
        return "AuthTokenAndPlatforms{" +
                "token='" + token + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expirationTime=" + expirationTime +
                ", mPlatform=" + mPlatform +
                '}';
    }

    public boolean isHasAcceptedTerms() {
        return hasAcceptedTerms;
    }

    public void setHasAcceptedTerms(boolean hasAcceptedTerms) {
        this.hasAcceptedTerms = hasAcceptedTerms;
    }

    public boolean isAdmin() {
        return true;
    }
}
