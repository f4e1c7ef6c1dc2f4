/*
 * Models a task that can be parcelled between Android components and compared by identity. The
 * Parcel constructor and writeToParcel move seven fields in one fixed order, and nested objects go
 * through their own CREATORs. equals and hashCode look only at id, so set and list lookups treat
 * copies with different progress as the same task.
 */
package com.mibeza.cleaning.data.models.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibeza.cleaning.data.models.ImageItem;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;

import java.util.List;

/**
 * A room to clean, with its actions and logbook entries. Two tasks are equal when their ids
 * match.
 */
public class Task implements Parcelable {
    private String id;
    private String name;
    private boolean completed;
    private ImageItem image;
    private CleaningLevel cleaningLevel;
    private List<TaskAction> actions;
    private List<LogbookEntry> logbookEntries;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Task(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // as completed.
        completed = in.readByte() != 0;
        image = in.readParcelable(ImageItem.class.getClassLoader());
        cleaningLevel = in.readParcelable(CleaningLevel.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList below; a null list is written with length
        // -1 and comes back null.
        actions = in.createTypedArrayList(TaskAction.CREATOR);
        logbookEntries = in.createTypedArrayList(LogbookEntry.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeParcelable(image, flags);
        dest.writeParcelable(cleaningLevel, flags);
        dest.writeTypedList(actions);
        dest.writeTypedList(logbookEntries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public ImageItem getImage() {
        return image;
    }

    public CleaningLevel getCleaningLevel() {
        return cleaningLevel;
    }

    public List<TaskAction> getActions() {
        return actions;
    }

    public List<LogbookEntry> getLogbookEntries() {
        return logbookEntries;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes, not instanceof, means a subclass instance never equals a plain
        // Task.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        Task other = (Task) obj;
        // Two tasks with null ids are equal, which matches hashCode's 0 for null; e.g. a parcelled
        // copy of a task with id r1 still equals the original after setCompleted changes either
        // one.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
