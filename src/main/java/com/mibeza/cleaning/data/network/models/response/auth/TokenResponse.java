package com.mibeza.cleaning.data.network.models.response.auth;

/**
 * Token part of the refresh reply. expiresAt is yyyy-MM-dd'T'HH:mm:ss.SSS'Z' text.
 */
public class TokenResponse {
  private String token;
  private String refreshToken;
  private int expirationTime;
  private String expiresAt;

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
}
