/*
 * Represents a person by id, display name and role strings, can be parcelled, and answers the
 * admin check. The two convenience constructors leave roles null, which isAdmin treats as not
 * admin. isAdmin is true only when roles contains the ADMIN role's representative string.
 */
package com.mibeza.cleaning.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signed-in user or the author of a logbook entry or comment. Admin when roles holds
 * {@link Role#ADMIN}'s representative string.
 */
public class User implements Parcelable, IAdmin {
    private String id;
    private String displayName;
    private List<String> roles;

    public User(String displayName) {
        this.displayName = displayName;
    }

    public User(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    protected User(Parcel in) {
        id = in.readString();
        displayName = in.readString();
        // createStringArrayList pairs with writeStringList, and all three reads must keep the
        // written order; a null roles list comes back as null.
        roles = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeStringList(roles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isAdmin() {
        // The null check covers users built by the convenience constructors, which never set
        // roles.
        return roles != null && roles.contains(Role.ADMIN.getRepresentativeString());
    }

    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", displayName='" + displayName + '\'' +
                ", roles=" + roles +
                '}';
    }
}
