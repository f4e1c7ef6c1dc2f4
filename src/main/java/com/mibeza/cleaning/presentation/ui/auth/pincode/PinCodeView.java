/*
 * The screen contract PinCodePresenter drives: states for sign-in, setup and confirmation, error
 * messages, and the destinations reached after a successful sign-in.
 */
package com.mibeza.cleaning.presentation.ui.auth.pincode;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface PinCodeView extends BaseView<PinCodePresenter> {
    void showSignInView();

    void showSetupView(String username);

    void showConfirmPinView();

    void showWrongPin();

    void showErrorPinsAreNotTheSame();

    void showErrorCheckConnection();

    void showMainScreen();

    void showSetupSuccessScreen();

    void showPlatformsScreen();

    void showNotAdminError();
}
