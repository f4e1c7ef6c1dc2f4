/*
 * Callbacks that SettingsPresenter drives on the fragment: which menu to show, the cleared toast,
 * and navigation.
 */
package com.mibeza.cleaning.presentation.ui.settings.base;

import com.mibeza.cleaning.presentation.base.view.BaseView;

interface SettingsView extends BaseView<SettingsPresenter> {
    void showAdminMenu(boolean isInSimpleMode);

    void reloadMainScreen();

    void showDataCleared();

    void showCleanerMenu();

    void startSignInScreen();
}
