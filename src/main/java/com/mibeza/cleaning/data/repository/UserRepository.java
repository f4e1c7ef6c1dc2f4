/*
 * Declares one call, getUser, which emits a User once.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.user.User;

import io.reactivex.Single;

public interface UserRepository {

    Single<User> getUser();
}
