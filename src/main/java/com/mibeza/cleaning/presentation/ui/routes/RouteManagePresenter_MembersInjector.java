/*
 * Supplies the two preference-handler fields that RouteManagePresenter takes from its base
 * presenter. create wraps two providers, and each injectMembers call pulls one value from each
 * provider and stores it through the base presenter's static injector methods, so the presenter
 * object must already exist when injection runs.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteManagePresenter_MembersInjector
    implements MembersInjector<RouteManagePresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public RouteManagePresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<RouteManagePresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new RouteManagePresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(RouteManagePresenter instance) {
    // Each provider is asked on its own, so whether both fields end up holding the same handler
    // depends on how the two providers are bound.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
