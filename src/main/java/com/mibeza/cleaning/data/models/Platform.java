package com.mibeza.cleaning.data.models;

import java.util.Date;

/**
 * A platform the user can sign in to. Kept in preferences as JSON, never read from the server
 * directly (see PlatformResponse).
 */
public class Platform {
    private String id;
    private String name;
    private String url;
    private String baseUrl;
    private Date lastLoginDate;
    private String image;
    private boolean isCurrent;

    /**
     * baseUrl is the url when that is non-empty, else null.
     */
    public Platform(String id, String name, String url, String baseUrl, Date lastLoginDate, String image) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.baseUrl = baseUrl;
        this.lastLoginDate = lastLoginDate;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Date getLastLoginDate() {
        return lastLoginDate;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    @Override
    public String toString() {
        return "Platform{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", lastLoginDate=" + lastLoginDate +
                ", isCurrent=" + isCurrent +
                '}';
    }
}
