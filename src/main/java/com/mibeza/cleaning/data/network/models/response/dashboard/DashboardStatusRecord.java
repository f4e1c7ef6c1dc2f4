/*
 * Holds one status value and its date-time, both as plain strings, and makes them Parcelable. The
 * parcel constructor reads dateTime and then status, the same order writeToParcel uses. The static
 * CREATOR is what DashboardStatus passes to rebuild its list of records.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public class DashboardStatusRecord implements Parcelable {
    private String dateTime;
    private String status;

    protected DashboardStatusRecord(Parcel in) {
        dateTime = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateTime);
        dest.writeString(status);
    }

    public static final Creator<DashboardStatusRecord> CREATOR = new Creator<DashboardStatusRecord>() {
        @Override
        public DashboardStatusRecord createFromParcel(Parcel in) {
            return new DashboardStatusRecord(in);
        }

        @Override
        public DashboardStatusRecord[] newArray(int size) {
            return new DashboardStatusRecord[size];
        }
    };

    public String getDateTime() {
        return dateTime;
    }

    public String getStatus() {
        return status;
    }
}
