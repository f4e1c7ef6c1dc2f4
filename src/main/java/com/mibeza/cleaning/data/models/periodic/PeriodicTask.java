/*
 * Describes one periodic cleaning task: id, name, periodic unit, category, completion flag,
 * optional area text and type, and an ImageItem icon. It travels inside PeriodicCategory arrays
 * over Android Parcels, with writeToParcel and the Parcel constructor sharing one field order.
 * getDummyData supplies a fixed sample list.
 */
package com.mibeza.cleaning.data.models.periodic;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibeza.cleaning.data.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PeriodicTask implements Parcelable {
    private String id;
    private String name;
    private String periodicUnit;

    private String areaInfo;
    private ImageItem icon;
    private String areaType;

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    /**
     * Leaves icon, areaInfo and areaType null; they are filled later by setters or by
     * unparcelling.
     */
    public PeriodicTask(String id, String name, String periodicUnit, boolean completed, String category) {
        this.completed = completed;
        this.icon = null;
        this.name = name;
        this.periodicUnit = periodicUnit;
        this.id = id;
        this.category = category;
    }

    private String category;

    private boolean completed;

    /**
     * The order must match writeToParcel exactly: id, name, periodicUnit, areaInfo, areaType,
     * icon, completed, category.
     */
    protected PeriodicTask(Parcel in) {
        id = in.readString();
        name = in.readString();
        periodicUnit = in.readString();
        areaInfo = in.readString();
        areaType = in.readString();
        // The given loader is used to look up the icon's class by name. A null icon written by
        // writeParcelable reads back as null.
        icon = in.readParcelable(ImageItem.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        completed = in.readByte() != 0;
        category = in.readString();
    }

    public static final Creator<PeriodicTask> CREATOR = new Creator<PeriodicTask>() {
        @Override
        public PeriodicTask createFromParcel(Parcel in) {
            return new PeriodicTask(in);
        }

        @Override
        public PeriodicTask[] newArray(int size) {
            return new PeriodicTask[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(periodicUnit);
        dest.writeString(areaInfo);
        dest.writeString(areaType);
        dest.writeParcelable(icon, flags);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an anonymous ArrayList subclass whose instance initializer adds three tasks. All
     * three share id "123123" and name "Periodic 1"; the first two are completed and the third is
     * not. Ids therefore do not tell the entries in this list apart.
     */
    public static List<PeriodicTask> getDummyData() {
        return new ArrayList<PeriodicTask>() {
            {
                add(new PeriodicTask("123123", "Periodic 1", "Week", true, "interior"));
                add(new PeriodicTask("123123", "Periodic 1", "Week", true, "interior"));
                add(new PeriodicTask("123123", "Periodic 1", "Week", false, "interior"));

            }
        };
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriodicUnit() {
        return periodicUnit;
    }

    public void setPeriodicUnit(String periodicUnit) {
        this.periodicUnit = periodicUnit;
    }

    public ImageItem getIcon() {
        return icon;
    }

    public void setIcon(ImageItem icon) {
        this.icon = icon;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
