/*
 * Request body for patching a unit item. setValues copies the name and id from a UnitItem and
 * builds the secondary id from the item's codes. unitTypeId and image are left as they were, so
 * they must be set separately.
 */
package com.mibeza.cleaning.data.network.models.request.routes;

import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;

public class PatchUnitItemRequest {
    private String name;
    private String itemId;
    private String unitTypeId;
    private String secondaryId;
    private FileRequest image;

    /**
     * Codes are appended in array order with no separator, so codes {"A1", "B2"} give "A1B2" and
     * an empty array gives "". A null codes array throws a NullPointerException.
     */
    public void setValues(UnitItem unitItem) {
        name = unitItem.getName();
        itemId = unitItem.getId();
        // secondary id is all codes of the item joined together
        String str = "";
        for (int i = 0 ; i < unitItem.getCodes().length; i++) {
            str += unitItem.getCodes()[i];
        }
        secondaryId = str;
    }

    public String getName() {
        return name;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUnitTypeId() {
        return unitTypeId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public FileRequest getImage() {
        return image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setUnitTypeId(String unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setImage(FileRequest image) {
        this.image = image;
    }
}
