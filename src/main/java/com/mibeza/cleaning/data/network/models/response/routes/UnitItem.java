/*
 * Describes one unit by its id, name, QR codes and location. It is built either by the public
 * constructor, which leaves codes unset, or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, with codes in third place.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room (unit) of a location, with the QR codes assigned to it.
 */
public class UnitItem implements Parcelable {
    private String id;
    private String name;
    private String[] codes;
    private String locationId;

    /**
     * codes stays null until the server fills it.
     */
    public UnitItem(String id, String name, String locationId) {
        this.id = id;
        this.name = name;
        this.locationId = locationId;
    }

    protected UnitItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A codes array written as null comes back as null, so callers of getCodes must handle
        // null after a Parcel round trip too.
        codes = in.createStringArray();
        locationId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeStringArray(codes);
        dest.writeString(locationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitItem> CREATOR = new Creator<UnitItem>() {
        @Override
        public UnitItem createFromParcel(Parcel in) {
            return new UnitItem(in);
        }

        @Override
        public UnitItem[] newArray(int size) {
            return new UnitItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this unit.
     */
    public String[] getCodes() {
        return codes;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
