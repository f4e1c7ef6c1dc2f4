/*
 * Wraps a Dashboard under the single data field, which is read and replaced through its getter and
 * setter.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

public class DashboardDataResponse {
    private Dashboard data;

    public Dashboard getData() {
        return data;
    }

    public void setData(Dashboard data) {
        this.data = data;
    }
}
