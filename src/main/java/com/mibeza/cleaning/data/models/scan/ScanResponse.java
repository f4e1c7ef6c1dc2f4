/*
 * Carries a scan result: a platform id, an object name and a map from string keys to object ids.
 * It is filled through setters after the empty constructor and passed through Android Parcels.
 */
package com.mibeza.cleaning.data.models.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class ScanResponse implements Parcelable {
    private String platformId;
    private String objectName;
    private Map<String, String> objectIds;

    public ScanResponse(){

    }

    /**
     * Reads platformId, objectName, then the map, matching writeToParcel. readValue returns an
     * untyped map, and the raw cast does not check the String key and value types at this point.
     */
    protected ScanResponse(Parcel in) {
        platformId = in.readString();
        objectName = in.readString();
        objectIds = (Map) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platformId);
        dest.writeString(objectName);
        // writeValue tags the value's type before its contents, which lets readValue rebuild the
        // map without a dedicated reader.
        dest.writeValue(objectIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public Map<String, String> getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(Map<String, String> objectIds) {
        this.objectIds = objectIds;
    }

    public static final Creator<ScanResponse> CREATOR = new Creator<ScanResponse>() {
        @Override
        public ScanResponse createFromParcel(Parcel in) {
            return new ScanResponse(in);
        }

        @Override
        public ScanResponse[] newArray(int size) {
            return new ScanResponse[size];
        }
    };
}
