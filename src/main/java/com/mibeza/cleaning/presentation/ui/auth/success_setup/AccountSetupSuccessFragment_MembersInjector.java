/*
 * Supplies AccountSetupSuccessFragment with its presenter by writing a provider value into the
 * mPresenter member declared in BaseFragment. This has to happen before the click handler calls
 * getPresenter().onStart().
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSetupSuccessFragment_MembersInjector implements MembersInjector<AccountSetupSuccessFragment> {
  private final Provider<AccountSetupSuccessPresenter> mPresenterProvider;

  public AccountSetupSuccessFragment_MembersInjector(
      Provider<AccountSetupSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSetupSuccessFragment> create(
      Provider<AccountSetupSuccessPresenter> mPresenterProvider) {
    return new AccountSetupSuccessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSetupSuccessFragment instance) {
    // Each call takes a new value from the provider, so an unscoped provider yields a new
    // presenter per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
