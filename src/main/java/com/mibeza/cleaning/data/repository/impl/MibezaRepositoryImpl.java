/*
 * Implements account and settings calls on top of MibezaService, with one side effect: loaded
 * settings are stored in preferences. The demo reset, password set and mode change return the
 * service's Completable, and the user check unwraps its data field. Where a call needs a request
 * object, it is built from the arguments before the service call.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.settings.MibezaSettings;
import com.mibeza.cleaning.data.network.models.request.mibeza.ChangeMibezaModeRequest;
import com.mibeza.cleaning.data.network.models.request.mibeza.SetPasswordRequest;
import com.mibeza.cleaning.data.network.models.response.auth.user_check.UserCheckDataResponse;
import com.mibeza.cleaning.data.network.models.response.auth.user_check.UserCheckResponse;
import com.mibeza.cleaning.data.network.models.response.settings.MibezaSettingsResponse;
import com.mibeza.cleaning.data.network.services.MibezaService;
import com.mibeza.cleaning.data.repository.MibezaRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class MibezaRepositoryImpl implements MibezaRepository {

    private MibezaService mibezaService;
    /**
     * Written only by getMibezaSettings; no other method here touches preferences.
     */
    private PreferenceHandler preferenceHandler;

    @Inject
    public MibezaRepositoryImpl(MibezaService mibezaService, PreferenceHandler preferenceHandler) {
        this.mibezaService = mibezaService;
        this.preferenceHandler = preferenceHandler;
    }

    @Override
    public Completable resetDemoData() {
        // Returns the service's Completable directly, and nothing is reset locally.
        return mibezaService.resetDemoData();
    }

    /**
     * The wrapper is unwrapped and its data saved under MIBEZA_SETTINGS on every successful
     * emission, before subscribers see it. A failed request leaves the saved settings unchanged.
     */
    @Override
    public Single<MibezaSettings> getMibezaSettings(String locationId) {
        return mibezaService.getMibezaSettings(locationId)
                .map(MibezaSettingsResponse::getData)
                .map(mibezaSettings -> {
                    preferenceHandler.saveObject(PreferenceKeys.MIBEZA_SETTINGS, mibezaSettings);
                    return mibezaSettings;
                });
    }

    @Override
    public Single<UserCheckResponse> getUserCheck(String email) {
        // The user is looked up by email, and subscribers receive the wrapper's data field.
        return mibezaService.getUserCheck(email)
                .map(UserCheckDataResponse::getData);
    }

    @Override
    public Completable setUserPassword(String username, String password) {
        // Username and password travel together in one request object built by its constructor.
        SetPasswordRequest passwordRequest = new SetPasswordRequest(username, password);
        return mibezaService.setUserPassword(passwordRequest);
    }

    @Override
    public Completable setMibezaMode(String locationId, boolean isSimpleMode) {
        // Only the simple-mode flag goes in the request object, and the location id is passed to
        // the service separately.
        ChangeMibezaModeRequest mibezaModeRequest = new ChangeMibezaModeRequest(isSimpleMode);
        return mibezaService.changeMibezaMode(locationId, mibezaModeRequest);

    }


}
