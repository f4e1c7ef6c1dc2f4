/*
 * Declares account and location-settings calls: checking a user by email, reading and writing a
 * location's settings, resetting demo data and setting a user password. The settings read returns
 * MibezaSettingsResponse. The write, the demo reset and the password call return Completables that
 * carry no body.
 */
package com.mibeza.cleaning.data.network.services;

import com.mibeza.cleaning.data.network.models.request.mibeza.ChangeMibezaModeRequest;
import com.mibeza.cleaning.data.network.models.request.mibeza.SetPasswordRequest;
import com.mibeza.cleaning.data.network.models.response.auth.user_check.UserCheckDataResponse;
import com.mibeza.cleaning.data.network.models.response.settings.MibezaSettingsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MibezaService {

    /**
     * The email is placed in the path as a segment, not sent as a query or body field.
     */
    @GET("user/check/{email}")
    Single<UserCheckDataResponse> getUserCheck(@Path("email") String email);

    /**
     * The location id selects which settings are returned.
     */
    @GET("mibeza/settings/{id}")
    Single<MibezaSettingsResponse> getMibezaSettings(@Path("id") String locationId);

    /**
     * Writes to the same settings path that getMibezaSettings reads, using PUT instead of GET.
     */
    @PUT("mibeza/settings/{id}")
    Completable changeMibezaMode(@Path("id") String locationsMibeZaId, @Body ChangeMibezaModeRequest request);

    //Mibeza Demo account
    @DELETE("mibeza/resetdemo")
    Completable resetDemoData();

    /**
     * Posts the new password in the body, and success shows only as completion.
     */
    @POST("user/setpassword")
    Completable setUserPassword(@Body SetPasswordRequest request);
}
