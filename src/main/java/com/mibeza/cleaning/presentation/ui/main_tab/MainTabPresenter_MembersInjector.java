/*
 * Fills the two PreferenceHandler members of a MainTabPresenter that already exists, delegating to
 * BasePresenter_MembersInjector in the same way MainTabPresenter_Factory.get does after
 * construction.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabPresenter_MembersInjector
    implements MembersInjector<MainTabPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public MainTabPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<MainTabPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new MainTabPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same presenter twice replaces the
   * earlier values with whatever the providers now return.
   */
  @Override
  public void injectMembers(MainTabPresenter instance) {
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
