/*
 * User roles, each mapped to a fixed string by getRepresentativeString.
 */
package com.mibeza.cleaning.data.models.user;

public enum  Role {
    ADMIN;


    public String getRepresentativeString() {
        switch (this) {
            case ADMIN:
                return "cantorclinadmin";
            // Reached by no current constant; it would return an empty string for any constant
            // added later.
            default:
                return "";
        }
    }
}
