/*
 * Routing view contract: one callback per possible destination screen.
 */
package com.mibeza.cleaning.presentation;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface MainView extends BaseView<MainPresenter> {

    void showSignInScreen();

    void showMainTabScreen();

    void showSimpleScreen();

}
