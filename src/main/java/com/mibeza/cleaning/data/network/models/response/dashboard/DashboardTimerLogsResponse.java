/*
 * Wraps a list of DashboardStatus groups under the data field, which stays null rather than empty
 * until setData is called.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

import java.util.List;

public class DashboardTimerLogsResponse {
    private List<DashboardStatus> data;

    public DashboardTimerLogsResponse() {
    }

    public List<DashboardStatus> getData() {
        return data;
    }

    public void setData(List<DashboardStatus> data) {
        this.data = data;
    }
}
