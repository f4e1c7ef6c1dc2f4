/*
 * Carries a single status string, null until setStatus is called.
 */
package com.mibeza.cleaning.data.network.models.request.dashboard;

public class ChangeDashboardStatusRequest {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
