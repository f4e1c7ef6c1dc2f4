package com.mibeza.cleaning.data.network.models.response.auth.user_check;

/**
 * hasPassword is false until the user has set a PIN.
 */
public class UserCheckResponse {

    private String firstName;
    private boolean hasPassword;

    public String getFirstName() {
        return firstName;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }
}
