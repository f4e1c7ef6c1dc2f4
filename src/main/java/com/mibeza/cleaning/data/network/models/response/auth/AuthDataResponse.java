/*
 * Auth result holding the user's platforms and token. getLastPlatform picks the platform with the
 * most recent last login.
 */
package com.mibeza.cleaning.data.network.models.response.auth;

import java.util.List;

public class AuthDataResponse {
  private List<PlatformResponse> platforms;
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
   * Walks the list, keeping the first platform and replacing it only with one whose date is
   * strictly later. For last-login days 3, 7, 7 it returns the first 7. An empty list gives null;
   * a null list or a null date throws.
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
}
