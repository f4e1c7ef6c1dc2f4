/*
 * Splash screen presenter adding nothing to BasePresenter; its empty constructor is marked
 * injectable.
 */
package com.mibeza.cleaning.presentation.ui.splash_screen;

import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class SplashScreenPresenter extends BasePresenter<SplashScreenView> {

    @Inject
    public SplashScreenPresenter() {
    }
}
