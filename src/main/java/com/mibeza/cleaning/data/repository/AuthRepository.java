/*
 * Declares the sign-in contract, which emits a token together with the user's platforms.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;

import io.reactivex.Single;

public interface AuthRepository {

    Single<AuthTokenAndPlatforms> signIn(String username, String password);
}
