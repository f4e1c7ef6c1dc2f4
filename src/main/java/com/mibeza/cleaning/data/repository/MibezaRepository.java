/*
 * Declares account and settings operations: resetting demo data, loading a location's settings,
 * checking a user by email, setting a user's password, and setting a location's simple-mode flag.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.settings.MibezaSettings;
import com.mibeza.cleaning.data.network.models.response.auth.user_check.UserCheckResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MibezaRepository {

    Completable resetDemoData();

    Single<MibezaSettings> getMibezaSettings(String locationId);

    Single<UserCheckResponse> getUserCheck(String email);

    Completable setUserPassword(String username, String password);

    Completable setMibezaMode(String locationId, boolean isSimpleMode);
}
