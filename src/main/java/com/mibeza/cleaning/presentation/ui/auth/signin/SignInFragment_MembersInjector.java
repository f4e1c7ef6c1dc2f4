/*
 * Sets a SignInFragment's presenter, a field declared on BaseFragment, through
 * BaseFragment_MembersInjector. Each injectMembers call draws a new value from the provider, and
 * that provider's scope decides whether the fragment and other screens share one presenter.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInPresenter> mPresenterProvider;

  public SignInFragment_MembersInjector(Provider<SignInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInPresenter> mPresenterProvider) {
    return new SignInFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
