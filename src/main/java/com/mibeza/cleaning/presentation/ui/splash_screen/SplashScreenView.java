/*
 * Splash screen view contract, declaring nothing beyond BaseView bound to SplashScreenPresenter.
 */
package com.mibeza.cleaning.presentation.ui.splash_screen;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface SplashScreenView extends BaseView<SplashScreenPresenter> {
}
