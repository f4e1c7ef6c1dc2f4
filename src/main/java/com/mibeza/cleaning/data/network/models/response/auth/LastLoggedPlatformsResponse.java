/*
 * Wraps a list of platforms under a data field.
 */
package com.mibeza.cleaning.data.network.models.response.auth;

import java.util.List;

public class LastLoggedPlatformsResponse {
  private List<PlatformResponse> data;

  public List<PlatformResponse> getData() {
    return data;
  }

  public void setData(List<PlatformResponse> data) {
    this.data = data;
  }
}
