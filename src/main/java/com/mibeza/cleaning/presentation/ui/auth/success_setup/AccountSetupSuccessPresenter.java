/*
 * Presenter whose sole action, onStart, tells the attached view to open the main screen.
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class AccountSetupSuccessPresenter extends BasePresenter<AccountSetupSuccessView> {
	@Inject public AccountSetupSuccessPresenter() {
	}

	void onStart() {
		getView().showMainScreen();
	}
}
