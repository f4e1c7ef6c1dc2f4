/*
 * Dagger MembersInjector that fills the two PreferenceHandler fields of an already built
 * RouteNamesPresenter. These are the same two steps the factory's get() performs after
 * construction. The GetJobsUseCase constructor argument is not touched here. Each field has its
 * own provider, so both fields hold the same PreferenceHandler only if both bindings yield it.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteNamesPresenter_MembersInjector implements MembersInjector<RouteNamesPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public RouteNamesPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<RouteNamesPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new RouteNamesPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(RouteNamesPresenter instance) {
    // Each provider's get() is called once per injectMembers call, handler first, then
    // mPreferenceHandler.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
