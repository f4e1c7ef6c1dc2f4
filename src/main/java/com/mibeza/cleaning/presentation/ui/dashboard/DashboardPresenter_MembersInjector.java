/*
 * Fills the two PreferenceHandler members of a DashboardPresenter that already exists, by
 * delegating to BasePresenter_MembersInjector. It performs the same steps in the same order as
 * DashboardPresenter_Factory.get(), but it never constructs the presenter.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public DashboardPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<DashboardPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new DashboardPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Each call pulls fresh values from both providers, so injecting twice can replace earlier
   * handlers with new objects if the providers are not scoped.
   */
  @Override
  public void injectMembers(DashboardPresenter instance) {
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
