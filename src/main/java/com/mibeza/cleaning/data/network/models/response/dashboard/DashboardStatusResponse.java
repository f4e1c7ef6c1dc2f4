/*
 * Wraps a single DashboardStatus under the data field, and the public no-argument constructor
 * leaves it null until setData is called.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

public class DashboardStatusResponse {

    private DashboardStatus data;

    public DashboardStatusResponse() {
    }

    public DashboardStatus getData() {
        return data;
    }

    public void setData(DashboardStatus data) {
        this.data = data;
    }
}
