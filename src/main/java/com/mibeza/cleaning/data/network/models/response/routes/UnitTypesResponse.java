/*
 * Wraps the UnitType list that JobsService.getUnitTypes returns, and getData is null until data is
 * set.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

import java.util.List;

public class UnitTypesResponse {


    List<UnitType> data;

    public List<UnitType> getData() {
        return data;
    }

    public void setData(List<UnitType> data) {
        this.data = data;
    }

}
