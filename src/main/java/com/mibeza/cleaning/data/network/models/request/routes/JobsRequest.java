package com.mibeza.cleaning.data.network.models.request.routes;

/**
 * Body for creating or editing a job. startUnitId stays null, and out of the JSON, unless set.
 */
public class JobsRequest {
    private String name;
    private String locationId;
    private String startUnitId;

    public void setName(String name) {
        this.name = name;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setStartUnitId(String startUnitId) {
        this.startUnitId = startUnitId;
    }
}
