package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.List;

/**
 * The presenter calls onPlatformChosen only after saving, leaving the view to choose between a
 * restart and its callback.
 */
public interface ChangePlatformView extends BaseView<ChangePlatformPresenter> {
    // shows current selected platform
    void showCurrentPlatform(Platform platform);
    // show list of all platforms to choose
    void showPlatforms(List<Platform> platformList);
    // platform has changed
    void onPlatformChosen();
}
