/*
 * Declares one call that GETs the me path and parses the reply as a UserResponse.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.network.models.response.user.UserResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface UserService {
    @GET("me")
    Single<UserResponse> getUser();
}
