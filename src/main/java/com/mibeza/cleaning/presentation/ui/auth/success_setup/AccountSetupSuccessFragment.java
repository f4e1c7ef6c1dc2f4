/*
 * Shows the account-setup success layout and, when its login button is tapped, asks the presenter
 * to continue. The presenter calls back into showMainScreen, which starts MainActivity with a fade
 * transition. injectToComponent hands the fragment to the base component for injection.
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import android.os.Bundle;

import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.base.BaseFragment;

public class AccountSetupSuccessFragment extends BaseFragment<AccountSetupSuccessPresenter>
	implements AccountSetupSuccessView {

	public static AccountSetupSuccessFragment newInstance() {
		Bundle args = new Bundle();
		AccountSetupSuccessFragment fragment = new AccountSetupSuccessFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public int getLayoutResource() {
		return R.layout.fragment_account_setup_success;
	}

	@Override
	protected void injectToComponent() {
		getComponent().inject(this);
	}

	@OnClick(R.id.btn_login)
	public void onViewClicked() {
		// Reached through the debounced listener that the view binding attaches to btn_login.
		getPresenter().onStart();
	}

	@Override public void showMainScreen() {
		getBaseActivity().startActivity(MainActivity.getLaunchIntent(getBaseActivity()));
		getBaseActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
