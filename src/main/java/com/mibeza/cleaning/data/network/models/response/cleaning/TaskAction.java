/*
 * Holds one action of a task: its id, icon, name, completion flag and a category string. It can be
 * passed between Android components as a Parcelable, with CREATOR rebuilding instances through the
 * protected parcel constructor. getCategory turns the stored string into an ActionCategory and
 * falls back to NONE when the string does not match a constant.
 */
package com.mibeza.cleaning.data.network.models.response.cleaning;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.mibeza.cleaning.data.models.ImageItem;
import com.mibeza.cleaning.presentation.ui.timer.ActionCategory;

public class TaskAction implements Parcelable {

    private String id;
    private ImageItem icon;
    private String name;
    private boolean completed;
    private String category;

    /**
     * Reads fields in the order writeToParcel writes them: id, icon, name, completed as one byte,
     * then category. Reordering only one side would misread every field after the change.
     */
    protected TaskAction(Parcel in) {
        id = in.readString();
        // The ImageItem class loader is passed so the nested Parcelable's CREATOR can be found
        // when the icon is rebuilt.
        icon = in.readParcelable(ImageItem.class.getClassLoader());
        name = in.readString();
        completed = in.readByte() != 0;
        category = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(icon, flags);
        dest.writeString(name);
        // The boolean travels as one byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true.
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TaskAction> CREATOR = new Creator<TaskAction>() {
        @Override
        public TaskAction createFromParcel(Parcel in) {
            return new TaskAction(in);
        }

        @Override
        public TaskAction[] newArray(int size) {
            return new TaskAction[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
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

    /**
     * Upper-cases the stored string and looks it up by constant name, so "none" resolves to NONE.
     * An unknown name makes valueOf throw; the exception is caught and logged, and NONE is
     * returned.
     */
    public ActionCategory getCategory() {
        ActionCategory result = ActionCategory.NONE;
        try {
            result = ActionCategory.valueOf(category.toUpperCase());
        } catch (Exception e) {
            Log.e("Invalid category", e.getMessage());
        }
        return result == null ? ActionCategory.NONE : result;
    }
}
