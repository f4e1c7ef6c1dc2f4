package com.mibeza.cleaning.data.network.models.response.auth;

import java.util.Date;

/**
 * A platform as the server sends it. logo is an image URL.
 */
public class PlatformResponse {
  private String id;
  private String name;
  private String url;
  private Date lastLoginDate;
  private String logo;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public Date getLastLoginDate() {
    return lastLoginDate;
  }

  public String getLogo() {
    return logo;
  }
}
