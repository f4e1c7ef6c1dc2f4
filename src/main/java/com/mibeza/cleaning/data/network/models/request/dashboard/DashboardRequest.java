package com.mibeza.cleaning.data.network.models.request.dashboard;

/**
 * id is the scanned room code. Fields left unset are left out of the JSON.
 */
public class DashboardRequest {
    private String id;
    private String jobId;
    private String locationId;

    public void setId(String id) {
        this.id = id;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
