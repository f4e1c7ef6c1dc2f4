/*
 * Supplies a ChangeModeFragment with its presenter: injectMembers takes a presenter from the
 * provider and stores it through the base fragment's injector. The fragment's getPresenter calls
 * depend on this having run.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeModeFragment_MembersInjector
    implements MembersInjector<ChangeModeFragment> {
  private final Provider<ChangeModePresenter> mPresenterProvider;

  public ChangeModeFragment_MembersInjector(Provider<ChangeModePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeModeFragment> create(
      Provider<ChangeModePresenter> mPresenterProvider) {
    return new ChangeModeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeModeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
