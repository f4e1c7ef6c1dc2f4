/*
 * Dagger members injector for the configuration fragment. injectMembers takes a presenter from its
 * provider and stores it in the base fragment's presenter field through the base injector, so the
 * fragment has no presenter until injection runs.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationFragment_MembersInjector implements MembersInjector<ConfigurationFragment> {
  private final Provider<ConfigurationPresenter> mPresenterProvider;

  public ConfigurationFragment_MembersInjector(Provider<ConfigurationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigurationFragment> create(
      Provider<ConfigurationPresenter> mPresenterProvider) {
    return new ConfigurationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
