package com.mibeza.cleaning.data.network.models.request;

/**
 * Sign-in body. Fields left unset stay null and are left out of the JSON.
 */
public class AuthRequest {
    private String appId;
    private String username;
    private String password;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
