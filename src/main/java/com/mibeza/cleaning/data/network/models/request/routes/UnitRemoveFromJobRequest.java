/*
 * Request body that names the unit to remove from a job.
 */
package com.mibeza.cleaning.data.network.models.request.routes;

public class UnitRemoveFromJobRequest {

    String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
