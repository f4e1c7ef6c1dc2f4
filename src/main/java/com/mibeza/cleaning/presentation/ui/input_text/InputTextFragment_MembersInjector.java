/*
 * Supplies a fragment's presenter through dependency injection: each injectMembers call takes a
 * presenter from the provider and sets it through the base fragment's injector. create and the
 * constructor only store the provider.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputTextFragment_MembersInjector implements MembersInjector<InputTextFragment> {
  private final Provider<InputTextPresenter> mPresenterProvider;

  public InputTextFragment_MembersInjector(Provider<InputTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputTextFragment> create(
      Provider<InputTextPresenter> mPresenterProvider) {
    return new InputTextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputTextFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
