/*
 * Refresh result with platforms, token and a terms-accepted flag. getLastPlatform picks the
 * platform whose last login is latest, as in AuthDataResponse.
 */
package com.mibeza.cleaning.data.network.models.response.auth;

import java.util.List;

public class AuthRefreshResponse {
  private List<PlatformResponse> platforms;
  /**
   * Boxed, so it is null when not set; unboxing a null value throws.
   */
  Boolean termsAccepted;
  private TokenResponse token;

  public List<PlatformResponse> getPlatforms() {
    return platforms;
  }

  public void setPlatforms(List<PlatformResponse> platforms) {
    this.platforms = platforms;
  }

  public TokenResponse getToken() {
    return token;
  }

  public void setToken(TokenResponse token) {
    this.token = token;
  }

  /**
   * Strict after keeps the earlier entry on equal dates. An empty list gives null, and a null list
   * or a null date throws.
   */
  public PlatformResponse getLastPlatform() {
    PlatformResponse platformResponse = null;

    for (PlatformResponse platform : platforms) {
      if (platformResponse == null) {
        platformResponse = platform;
      } else if (platform.getLastLoginDate().after(platformResponse.getLastLoginDate())) {
        platformResponse = platform;
      }
    }

    return platformResponse;
  }

  public Boolean isTermsAccepted() {
    return termsAccepted;
  }

  public void setTermsAccepted(Boolean termsAccepted) {
    this.termsAccepted = termsAccepted;
  }
}
