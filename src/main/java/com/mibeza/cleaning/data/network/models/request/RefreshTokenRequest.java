/*
 * Carries an app id and a refresh token, set through setters only; unset fields stay null.
 */
package com.mibeza.cleaning.data.network.models.request;

public class RefreshTokenRequest {
    private String appId;
    private String refreshToken;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
