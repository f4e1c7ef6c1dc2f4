/*
 * Request body for creating a unit: name, unit type id, secondary id and an image file request.
 * Each field is null until its setter runs, and none is checked here.
 */
package com.mibeza.cleaning.data.network.models.request.routes;

import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;

public class NewUnitRequest {
    private String name;
    private String unitTypeId;
    private String secondaryId;
    /**
     * Image to attach; it can stay null when the unit has no image.
     */
    private FileRequest image;

    public String getName() {
        return name;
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
