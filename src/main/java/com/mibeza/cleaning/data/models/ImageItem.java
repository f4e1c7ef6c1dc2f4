/*
 * Carries an image's small and medium URLs and can travel in a Parcel. writeToParcel and the
 * Parcel constructor handle the two strings in the same order, small then medium. CREATOR is what
 * Parcel readers such as readParcelable use to rebuild the object.
 */
package com.mibeza.cleaning.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * URLs of one image in two sizes.
 */
public class ImageItem implements Parcelable {
    private String small;
    private String medium;

    protected ImageItem(Parcel in) {
        // Swapping these reads, or the writes, would silently exchange the two URLs.
        small = in.readString();
        medium = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(small);
        dest.writeString(medium);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }

    @Override
    public String toString() {
        return "ImageItem{" +
                "small='" + small + '\'' +
                ", medium='" + medium + '\'' +
                '}';
    }
}
