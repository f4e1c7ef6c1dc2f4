/*
 * Holds the platform being edited and the list it can be picked from, both read from stored
 * preferences, and pushes them to the view. presentCurrentPlatform loads the stored choice.
 * presentPlatforms must run before onPlatformSelected, which indexes into the list it loaded.
 * changePlatform writes whatever currentPlatform holds back under CURRENT_PLATFORM.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class ChangePlatformPresenter extends BasePresenter<ChangePlatformView> {
    private Platform currentPlatform;
    private List<Platform> platformList;

    @Inject
    public ChangePlatformPresenter() {}

    void presentCurrentPlatform() {
        // get current platform
        currentPlatform = getPreferenceHandler().getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class);
        getView().showCurrentPlatform(currentPlatform);
    }

    void presentPlatforms() {
        // get platforms
        platformList = getPreferenceHandler().getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class).getPlatforms();
        getView().showPlatforms(platformList);
    }

    void changePlatform(boolean shouldRestart)  {
        // set it as a current platform
        getPreferenceHandler().saveObject(PreferenceKeys.CURRENT_PLATFORM, currentPlatform);
        // the view decides whether to restart or notify its callback
        getView().onPlatformChosen();
    }

    void onPlatformSelected(int position)  {
        // Position is the menu item id, which equals the index the fragment gave it, so id 0 picks
        // the first platform.
        currentPlatform = platformList.get(position);
        // set changed platform
        getView().showCurrentPlatform(currentPlatform);
    }
}
