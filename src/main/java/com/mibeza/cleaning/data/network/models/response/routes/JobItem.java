/*
 * Represents one job with its ordered units and moves between screens as a Parcelable. The
 * constructor reads id, name, date, startUnitId and units in the order writeToParcel writes them.
 * Only name can change after creation, through setName.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A job (route): its units in order and the unit it starts from. Kept in preferences as JSON
 * and passed between screens as a Parcelable.
 */
public class JobItem implements Parcelable {
    private String id;
    private String name;
    private String date;
    private String startUnitId;
    private List<UnitItem> units;

    protected JobItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        date = in.readString();
        startUnitId = in.readString();
        // Each unit is rebuilt through UnitItem.CREATOR, so UnitItem's own read and write order
        // must stay in step as well.
        units = in.createTypedArrayList(UnitItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor reads; changing only one side misaligns every later field.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(startUnitId);
        dest.writeTypedList(units);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JobItem> CREATOR = new Creator<JobItem>() {
        @Override
        public JobItem createFromParcel(Parcel in) {
            return new JobItem(in);
        }

        @Override
        public JobItem[] newArray(int size) {
            return new JobItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public String getStartUnitId() {
        return startUnitId;
    }

    public List<UnitItem> getUnits() {
        return units;
    }
}
