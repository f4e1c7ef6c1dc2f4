/*
 * Callbacks the presenter uses to report a completed mode change and to show a job name.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface ChangeModeView extends BaseView<ChangeModePresenter> {
    void onModeChanged();
    void setJobName(String name);
}
