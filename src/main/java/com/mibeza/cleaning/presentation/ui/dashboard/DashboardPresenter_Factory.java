/*
 * Builds DashboardPresenter instances for Dagger. get() creates a bare presenter with the
 * no-argument constructor, then passes it to BasePresenter_MembersInjector, which sets its two
 * PreferenceHandler members. Each get() call asks both providers again, so whether presenters
 * share one handler depends on how those providers are bound.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public DashboardPresenter_Factory(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public DashboardPresenter get() {
    DashboardPresenter instance = newInstance();
    // The members are set only after the constructor returns, so the presenter's constructor
    // cannot rely on either handler.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static DashboardPresenter_Factory create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new DashboardPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Returns a presenter with no members injected; a caller that uses it directly must inject the
   * handlers itself.
   */
  public static DashboardPresenter newInstance() {
    return new DashboardPresenter();
  }
}
