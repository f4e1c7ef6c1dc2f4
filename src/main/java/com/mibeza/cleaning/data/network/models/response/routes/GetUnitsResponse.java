/*
 * Wraps the UnitItem list that JobsService.getUnitsForLocation returns, and data stays null until
 * it is set.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

import java.util.List;

public class GetUnitsResponse {

    List<UnitItem> data;

    public void setData(List<UnitItem> data) {
        this.data = data;
    }

    public List<UnitItem> getData() {
        return data;
    }
}
