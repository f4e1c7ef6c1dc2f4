/*
 * Fetches the current user from UserService, unwraps the UserResponse to its User, and stores that
 * user in PreferenceHandler under PreferenceKeys.USER before passing it on.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.user.UserResponse;
import com.mibeza.cleaning.data.network.services.UserService;
import com.mibeza.cleaning.data.repository.UserRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class UserRepositoryImpl implements UserRepository{

    private UserService userService;
    private PreferenceHandler preferenceHandler;

    @Inject
    public UserRepositoryImpl(UserService userService, PreferenceHandler preferenceHandler) {
        this.userService = userService;
        this.preferenceHandler = preferenceHandler;
    }

    @Override
    public Single<User> getUser() {
        return this.userService.getUser()
                .map(UserResponse::getData)
                .map(user -> {
                    // Runs only after a successful fetch, so a failed request leaves the stored
                    // user untouched and reaches the caller as an error.
                    preferenceHandler.saveObject(PreferenceKeys.USER, user);
                    return user;
                });
    }
}
