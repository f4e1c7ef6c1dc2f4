/*
 * Callback the success presenter uses to send the user on to the main screen.
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface AccountSetupSuccessView extends BaseView<AccountSetupSuccessPresenter> {
	void showMainScreen();
}
