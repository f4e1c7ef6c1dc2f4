/*
 * Holds a UserCheckResponse in a single data field, an outer wrapper whose getter and setter only
 * read and replace that reference.
 */
package com.mibeza.cleaning.data.network.models.response.auth.user_check;

public class UserCheckDataResponse {

    private UserCheckResponse data;

    public UserCheckResponse getData() {
        return data;
    }

    public void setData(UserCheckResponse data) {
        this.data = data;
    }
}
