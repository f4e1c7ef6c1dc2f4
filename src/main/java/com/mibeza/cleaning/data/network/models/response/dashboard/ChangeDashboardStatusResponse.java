/*
 * Has no fields and only a no-argument constructor, so any body mapped onto it keeps no data.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

public class ChangeDashboardStatusResponse {

    public ChangeDashboardStatusResponse() {
    }
}
