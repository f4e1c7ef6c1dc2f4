/*
 * Wraps one UnitItem under data, the reply type of createNewUnit, editUnitItem and addCodeToUnit.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

public class CreateItemResponse {

    private UnitItem data;

    public UnitItem getData() {
        return data;
    }

    public void setData(UnitItem data) {
        this.data = data;
    }
}
