/*
 * Presenter for the routing screen. It picks between sign-in and the main tab using state exposed
 * by its base presenter.
 */
package com.mibeza.cleaning.presentation;

import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    public MainPresenter() {
    }

    public void presentView() {
        // A null for any one of the three values is enough to send the user to sign-in. The main
        // tab needs all three to be non-null.
        if (getCurrentLocation() == null || getCurrentPlatform() == null || getSettings() == null) {
            getView().showSignInScreen();
        } else {
            getView().showMainTabScreen();
        }
    }
}
