/*
 * Models one comment on a logbook entry: its text, the posting user, a time and attached images.
 * It is Parcelable so it can be passed between components along with other parcelled models. The
 * parcel carries id, text, postedBy and the image list, in that order. getDummyData builds four
 * identical sample messages.
 */
package com.mibeza.cleaning.data.network.models.response.logbook;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibeza.cleaning.data.models.ImageItem;
import com.mibeza.cleaning.data.models.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogbookEntryMessage implements Parcelable {
    private String id;
    private String text;
    private User postedBy;
    private Date dateTime;
    private List<ImageItem> images;

    /**
     * images may be null, as getDummyData passes, and the list is kept as given rather than
     * copied.
     */
    public LogbookEntryMessage(String text, User postedBy, Date dateTime, List<ImageItem> images) {
        this.images = images;
        this.id = id;
        this.text = text;
        this.postedBy = postedBy;
        this.dateTime = dateTime;
    }

    /**
     * Reads id, text, postedBy and images in the order writeToParcel writes them, and rebuilds
     * images as a new list through ImageItem.CREATOR.
     */
    protected LogbookEntryMessage(Parcel in) {
        id = in.readString();
        text = in.readString();
        // The User class loader lets the nested Parcelable's CREATOR be found when postedBy is
        // read.
        postedBy = in.readParcelable(User.class.getClassLoader());
        images = in.createTypedArrayList(ImageItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeParcelable(postedBy, flags);
        // writeTypedList writes a length followed by each image, or -1 for a null list, which
        // createTypedArrayList then reads back as null.
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogbookEntryMessage> CREATOR = new Creator<LogbookEntryMessage>() {
        @Override
        public LogbookEntryMessage createFromParcel(Parcel in) {
            return new LogbookEntryMessage(in);
        }

        @Override
        public LogbookEntryMessage[] newArray(int size) {
            return new LogbookEntryMessage[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public User getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(User postedBy) {
        this.postedBy = postedBy;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    /**
     * Returns four equal sample messages, each posted by a User built from the string "201",
     * timestamped at the moment of the call and with no images. The double-brace initializer adds
     * them to an anonymous ArrayList subclass.
     */
    public static List<LogbookEntryMessage> getDummyData() {
        return new ArrayList<LogbookEntryMessage>() {{
            add(new LogbookEntryMessage("Maak kamer 201 graag extra schoon ivm met bezoek vandaag.", new User("201"), new Date(), null));
            add(new LogbookEntryMessage("Maak kamer 201 graag extra schoon ivm met bezoek vandaag.", new User("201"), new Date(), null));
            add(new LogbookEntryMessage("Maak kamer 201 graag extra schoon ivm met bezoek vandaag.", new User("201"), new Date(), null));
            add(new LogbookEntryMessage("Maak kamer 201 graag extra schoon ivm met bezoek vandaag.", new User("201"), new Date(), null));
        }};
    }
}
