/*
 * Contract the presenter uses to push the platform, location, mode and job name into the
 * configuration screen.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface ConfigurationView
        extends BaseView<ConfigurationPresenter> {

    void showPlatform(String platform);

    void showLocation(String location);

    void showMode(boolean isSimpleMode);

    void showJobName(String jobName);

}
