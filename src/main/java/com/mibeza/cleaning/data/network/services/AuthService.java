/*
 * Declares the Retrofit calls for sign-in, listing platforms, token refresh and password reset,
 * each returning an RxJava Single or Completable that sends its request only when subscribed.
 * Every method declares a JSON Content-Type header. signIn and getAuthPlatforms take their header
 * values from the caller and read no shared state. The reset calls post to three user paths, for
 * requesting a reset, validating a reset code and resetting the password.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.network.models.request.AuthRequest;
import com.mibeza.cleaning.data.network.models.request.RefreshTokenRequest;
import com.mibeza.cleaning.data.network.models.request.ResetPasswordRequest;
import com.mibeza.cleaning.data.network.models.request.ValidateRequest;
import com.mibeza.cleaning.data.network.models.response.auth.AuthRefreshDataResponse;
import com.mibeza.cleaning.data.network.models.response.auth.AuthResponse;
import com.mibeza.cleaning.data.network.models.response.auth.LastLoggedPlatformsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthService {
    /**
     * The platform id goes as a header beside the credentials body, and Retrofit leaves a header
     * out when its value is null.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/token")
    Single<AuthResponse> signIn(@Header("platformId") String platformId, @Body AuthRequest authRequest);

    /**
     * The caller supplies the full Authorization header value, because nothing here adds it.
     */
    @GET("auth/platforms")
    @Headers("Content-Type: application/json")
    Single<LastLoggedPlatformsResponse> getAuthPlatforms(@Header("Authorization") String authorization);

    /**
     * Reuses AuthRequest as the body, so the request has the same shape as the one signIn posts.
     */
    @POST("user/requestpasswordreset")
    @Headers("Content-Type: application/json")
    Completable requestPassword(@Body AuthRequest authRequest);

    /**
     * The mixed-case path is sent exactly as written.
     */
    @POST("user/ValidateResetPasswordCode")
    @Headers("Content-Type: application/json")
    Completable validateResetCode(@Body ValidateRequest validateRequest);

    @POST("user/resetpassword")
    @Headers("Content-Type: application/json")
    Completable resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * Sends only the refresh request body and declares no Authorization header.
     */
    @POST("user/refresh")
    @Headers("Content-Type: application/json")
    Single<AuthRefreshDataResponse> refreshAuthToken(@Body RefreshTokenRequest refreshTokenRequest);
}
