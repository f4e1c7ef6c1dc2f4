/*
 * Screen actions that SignInPresenter drives: the pincode screen, the cleaner view or the admin
 * view.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface SignInView extends BaseView<SignInPresenter> {
	void showPincodeScreen(String firstname, String email, boolean isFirstTime);

	void showCleanerView();

	void showAdminView();
}
