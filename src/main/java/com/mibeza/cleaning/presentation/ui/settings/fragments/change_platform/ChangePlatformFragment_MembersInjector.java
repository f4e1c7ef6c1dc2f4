/*
 * Fills in a ChangePlatformFragment's presenter: injectMembers takes a ChangePlatformPresenter
 * from the provider given at construction and stores it through BaseFragment_MembersInjector, so
 * the presenter field lives in BaseFragment rather than in the fragment itself.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePlatformFragment_MembersInjector implements MembersInjector<ChangePlatformFragment> {
  private final Provider<ChangePlatformPresenter> mPresenterProvider;

  public ChangePlatformFragment_MembersInjector(Provider<ChangePlatformPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePlatformFragment> create(
      Provider<ChangePlatformPresenter> mPresenterProvider) {
    return new ChangePlatformFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePlatformFragment instance) {
    // The provider's get() is called once on every injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
