package com.mibeza.cleaning.data.network.models.response.user;

import com.mibeza.cleaning.data.models.user.User;

/**
 * Wrapper whose data field holds the signed-in user.
 */
public class UserResponse {
    private User data;

    public User getData() {
        return data;
    }
}
