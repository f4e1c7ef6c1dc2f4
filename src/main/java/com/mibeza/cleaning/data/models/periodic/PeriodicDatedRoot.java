/*
 * Pairs a date string with two arrays of PeriodicCategory, items and weeklyItems. It makes the
 * whole tree parcelable by handing each array to PeriodicCategory.CREATOR. Writing to and reading
 * from the Parcel follow the same order: date, items, weeklyItems.
 */
package com.mibeza.cleaning.data.models.periodic;

import android.os.Parcel;
import android.os.Parcelable;

public class PeriodicDatedRoot implements Parcelable {
    String date;
    PeriodicCategory[] items;

    /**
     * The public constructor does not set this, so it stays null until setWeeklyItems is called. A
     * null array is written to the parcel as a marker and read back as null.
     */
    PeriodicCategory[] weeklyItems;

    public PeriodicDatedRoot(String date, PeriodicCategory[] items) {
        this.date = date;
        this.items = items;
    }

    /**
     * Must read in the order writeToParcel writes. Each createTypedArray call consumes one array
     * written by writeTypedArray.
     */
    protected PeriodicDatedRoot(Parcel in) {
        date = in.readString();
        items = in.createTypedArray(PeriodicCategory.CREATOR);
        weeklyItems = in.createTypedArray(PeriodicCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedArray(items, flags);
        dest.writeTypedArray(weeklyItems, flags);
    }

    public String getDate() {
        return date;
    }

    public PeriodicCategory[] getItems() {
        return items;
    }

    public PeriodicCategory[] getWeeklyItems() {
        return weeklyItems;
    }

    public static Creator<PeriodicDatedRoot> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<PeriodicDatedRoot> CREATOR = new Creator<PeriodicDatedRoot>() {
        @Override
        public PeriodicDatedRoot createFromParcel(Parcel in) {
            return new PeriodicDatedRoot(in);
        }

        @Override
        public PeriodicDatedRoot[] newArray(int size) {
            return new PeriodicDatedRoot[size];
        }
    };

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(PeriodicCategory[] items) {
        this.items = items;
    }

    public void setWeeklyItems(PeriodicCategory[] weeklyItems) {
        this.weeklyItems = weeklyItems;
    }
}
