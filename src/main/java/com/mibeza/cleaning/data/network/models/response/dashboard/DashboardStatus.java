/*
 * Pairs a date string with a list of DashboardStatusRecord entries and makes the group Parcelable.
 * The list is written with writeTypedList and read back with createTypedArrayList through the
 * record's CREATOR, so the records come back as new objects in the same order. No public
 * constructor or setters are declared, so the fields are filled only from outside this code or
 * from a parcel.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DashboardStatus implements Parcelable {

    private String date;
    private List<DashboardStatusRecord> records;

    protected DashboardStatus(Parcel in) {
        date = in.readString();
        records = in.createTypedArrayList(DashboardStatusRecord.CREATOR);
    }

    public String getDate() {
        return date;
    }

    public List<DashboardStatusRecord> getRecords() {
        return records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedList(records);
    }

    public static final Creator<DashboardStatus> CREATOR = new Creator<DashboardStatus>() {
        @Override
        public DashboardStatus createFromParcel(Parcel in) {
            return new DashboardStatus(in);
        }

        @Override
        public DashboardStatus[] newArray(int size) {
            return new DashboardStatus[size];
        }
    };
}
