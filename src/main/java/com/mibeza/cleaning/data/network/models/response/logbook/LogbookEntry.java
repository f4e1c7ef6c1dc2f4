/*
 * Models one logbook entry: a named item with a message, completion and selection flags, an image,
 * comments, an author and two dates, passed between Android components as a Parcelable. Identity
 * rests on id alone, and equals and hashCode agree, so entries behave consistently in sets and in
 * maps keyed by entry. The public constructor builds entries locally without an id, as
 * getDummyData does with fixed sample text. The parcel constructor and writeToParcel must list
 * their fields in the same order for an entry to survive the round trip.
 */
package com.mibeza.cleaning.data.network.models.response.logbook;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibeza.cleaning.data.models.ImageItem;
import com.mibeza.cleaning.data.models.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogbookEntry implements Parcelable {
    private String id;
    private String unitId;
    private String name;
    private String message;
    private boolean completed;
    private ImageItem image;
    private List<LogbookEntryMessage> comments;
    /**
     * This is a selection flag toggled through setSelected. It is carried in the parcel but plays
     * no part in equality or hashing.
     */
    private boolean isSelected;
    private Date createdOn;
    private User createdBy;
    private Date date;

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Builds an entry with no id, unitId, image or author, and with completed and isSelected left
     * false. The comment list is kept as passed, not copied.
     */
    public LogbookEntry(String name, String message, List<LogbookEntryMessage> comments, Date createdOn, Date date) {
        this.name = name;
        this.message = message;
        this.comments = comments;
        this.createdOn = createdOn;
        this.date = date;
    }

    /**
     * Reads in the exact order writeToParcel writes: id, unitId, name, message, the completed
     * byte, image, the isSelected byte, createdOn millis, createdBy, and date millis. A change to
     * one side needs the same change at the same position on the other.
     */
    protected LogbookEntry(Parcel in) {
        id = in.readString();
        unitId = in.readString();
        name = in.readString();
        message = in.readString();
        completed = in.readByte() != 0;
        image = in.readParcelable(ImageItem.class.getClassLoader());
        isSelected = in.readByte() != 0;
        // The long is milliseconds since the epoch, so a written value of 86400000 comes back as a
        // Date one day after the epoch.
        createdOn = new Date(in.readLong());
        // createdBy and image are read with their own classes' loaders so their nested CREATORs
        // can be resolved.
        createdBy = in.readParcelable(User.class.getClassLoader());
        date = new Date(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(unitId);
        dest.writeString(name);
        dest.writeString(message);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeParcelable(image, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // getTime is called directly on createdOn and on date, so both must be non-null before the
        // entry is parcelled, or a NullPointerException is thrown.
        dest.writeLong(createdOn.getTime());
        dest.writeParcelable(createdBy, flags);
        dest.writeLong(date.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogbookEntry> CREATOR = new Creator<LogbookEntry>() {
        @Override
        public LogbookEntry createFromParcel(Parcel in) {
            return new LogbookEntry(in);
        }

        @Override
        public LogbookEntry[] newArray(int size) {
            return new LogbookEntry[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public void setImage(ImageItem image) {
        this.image = image;
    }

    public List<LogbookEntryMessage> getComments() {
        return comments;
    }

    public void setComments(List<LogbookEntryMessage> comments) {
        this.comments = comments;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns five fixed sample entries, each with its own new list of sample comments from
     * LogbookEntryMessage.getDummyData and with createdOn and date set to the moment of the call.
     * The double-brace form creates an anonymous ArrayList subclass whose instance initializer
     * runs the add calls.
     */
    public static List<LogbookEntry> getDummyData() {
        return new ArrayList<LogbookEntry>() {{
            add(new LogbookEntry("201", "Maak kamer 201 graag extra schoon ivm met bezoek vandaag.", LogbookEntryMessage.getDummyData(), new Date(), new Date()));
            add(new LogbookEntry("202", "Er wordt morgenavond op afdeling 202 overgewerkt, graag daar later starten met schoonmaken", LogbookEntryMessage.getDummyData(), new Date(), new Date()));
            add(new LogbookEntry("203", "", LogbookEntryMessage.getDummyData(), new Date(), new Date()));
            add(new LogbookEntry("Kantoortuin 2A", "Glasscherven naast de tv- meubel opruimen.", LogbookEntryMessage.getDummyData(), new Date(), new Date()));
            add(new LogbookEntry("Algemeen", "We hebben volgende week maandag verlof, dus jullie kunnen eerder schoonmaken", LogbookEntryMessage.getDummyData(), new Date(), new Date()));
        }};
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Equality uses only the id, so entries with the same id are equal whatever their other fields
     * hold. A subclass instance is never equal, because the classes are compared directly. An
     * entry without an id, such as a locally built one, is equal only to itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else
        /* Now check if the object is null or not its class */
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        /* Type cast object on LogbookEntry type */
        LogbookEntry logEntry = (LogbookEntry) obj;
        return this.getId() != null && this.getId().equals(logEntry.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals, so entries that are equal share a hash code, and
        // every entry without an id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LogbookEntry{" +
                "id='" + id + '\'' +
                ", unitId='" + unitId + '\'' +
                ", name='" + name + '\'' +
                ", message='" + message + '\'' +
                ", completed=" + completed +
                ", image=" + image +
                ", comments=" + comments +
                ", isSelected=" + isSelected +
                ", createdOn=" + createdOn +
                ", createdBy=" + createdBy +
                '}';
    }
}
