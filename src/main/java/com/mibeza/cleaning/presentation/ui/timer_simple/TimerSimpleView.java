/*
 * Declares what the presenter asks of its screen: opening settings and showing the settings
 * toolbar for a user.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface TimerSimpleView extends BaseView<TimerSimplePresenter> {
    void showSettings();

    void showSettingsToolbar(User user);
}
