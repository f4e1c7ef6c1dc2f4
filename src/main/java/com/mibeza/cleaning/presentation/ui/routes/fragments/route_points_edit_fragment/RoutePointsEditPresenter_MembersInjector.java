/*
 * Fills the two PreferenceHandler fields that RoutePointsEditPresenter inherits from BasePresenter
 * on an instance that already exists, passing each to BasePresenter_MembersInjector. It does the
 * same two injections as RoutePointsEditPresenter_Factory.get() but constructs nothing. Each
 * injectMembers call reads both providers again.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePointsEditPresenter_MembersInjector implements MembersInjector<RoutePointsEditPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public RoutePointsEditPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<RoutePointsEditPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new RoutePointsEditPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(RoutePointsEditPresenter instance) {
    // Same order as the factory: handler first, then mPreferenceHandler; on a presenter built by
    // the factory this sets both fields a second time.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
