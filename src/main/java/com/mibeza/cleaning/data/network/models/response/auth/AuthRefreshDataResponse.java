/*
 * Wraps an AuthRefreshResponse under a data field.
 */
package com.mibeza.cleaning.data.network.models.response.auth;

public class AuthRefreshDataResponse {
  private AuthRefreshResponse data;

  public AuthRefreshResponse getData() {
    return data;
  }

  public void setData(AuthRefreshResponse data) {
    this.data = data;
  }
}
