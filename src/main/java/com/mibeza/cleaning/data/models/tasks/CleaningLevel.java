/*
 * Wraps a single icon ImageItem so it can be parcelled. writeParcelable records the icon's class
 * name, so the constructor reads it back with ImageItem's class loader. A null icon is written and
 * read back as null.
 */
package com.mibeza.cleaning.data.models.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibeza.cleaning.data.models.ImageItem;

/**
 * How thoroughly a task's room is cleaned, shown by its icon.
 */
public class CleaningLevel implements Parcelable {
    private ImageItem icon;

    protected CleaningLevel(Parcel in) {
        icon = in.readParcelable(ImageItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(icon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CleaningLevel> CREATOR = new Creator<CleaningLevel>() {
        @Override
        public CleaningLevel createFromParcel(Parcel in) {
            return new CleaningLevel(in);
        }

        @Override
        public CleaningLevel[] newArray(int size) {
            return new CleaningLevel[size];
        }
    };

    public ImageItem getIcon() {
        return icon;
    }
}
