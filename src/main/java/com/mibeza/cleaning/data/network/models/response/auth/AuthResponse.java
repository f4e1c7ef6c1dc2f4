package com.mibeza.cleaning.data.network.models.response.auth;

import com.mibeza.cleaning.data.models.DataResponse;

/**
 * Wrapper whose data field holds the sign-in payload.
 */
public class AuthResponse {
  private DataResponse data;

  public DataResponse getData() {
    return data;
  }
}
