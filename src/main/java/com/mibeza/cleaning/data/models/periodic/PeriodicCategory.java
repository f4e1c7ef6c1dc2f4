/*
 * Groups an array of PeriodicTask under a category name, a periodic unit string and an image
 * string, and lets the group be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor mirror each other field by field. Nested tasks are rebuilt through
 * PeriodicTask.CREATOR, so the task type must stay Parcelable.
 */
package com.mibeza.cleaning.data.models.periodic;

import android.os.Parcel;
import android.os.Parcelable;

public class PeriodicCategory implements Parcelable {

    private PeriodicTask[] tasks;
    private String category;
    private String periodicUnit;
    private String categoryImage;

    /**
     * The arguments come in a different order from the fields and from the parcel layout:
     * category, unit, image, then tasks.
     */
    public PeriodicCategory(String category, String periodicUnit, String categoryImage, PeriodicTask[] tasks) {
        this.categoryImage = categoryImage;
        this.periodicUnit = periodicUnit;
        this.category = category;
        this.tasks = tasks;
    }

    /**
     * Reads in exactly the order writeToParcel writes: tasks, category, periodicUnit,
     * categoryImage. Reordering one side without the other shifts every later value.
     */
    protected PeriodicCategory(Parcel in) {
        tasks = in.createTypedArray(PeriodicTask.CREATOR);
        category = in.readString();
        periodicUnit = in.readString();
        categoryImage = in.readString();
    }

    public PeriodicTask[] getTasks() {
        return tasks;
    }

    public String getCategory() {
        return category;
    }

    public String getPeriodicUnit() {
        return periodicUnit;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(tasks, flags);
        dest.writeString(category);
        dest.writeString(periodicUnit);
        dest.writeString(categoryImage);
    }

    public static Creator<PeriodicCategory> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds this static CREATOR field when unparcelling, including when PeriodicDatedRoot
     * reads its arrays of categories.
     */
    public static final Creator<PeriodicCategory> CREATOR = new Creator<PeriodicCategory>() {
        @Override
        public PeriodicCategory createFromParcel(Parcel in) {
            return new PeriodicCategory(in);
        }

        @Override
        public PeriodicCategory[] newArray(int size) {
            return new PeriodicCategory[size];
        }
    };

    public void setTasks(PeriodicTask[] tasks) {
        this.tasks = tasks;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPeriodicUnit(String periodicUnit) {
        this.periodicUnit = periodicUnit;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
