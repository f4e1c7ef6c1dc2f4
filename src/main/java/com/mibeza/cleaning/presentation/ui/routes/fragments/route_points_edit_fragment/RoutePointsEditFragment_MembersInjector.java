/*
 * Sets the presenter field that RoutePointsEditFragment inherits from BaseFragment: create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and stores it
 * through the base fragment's static injector.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePointsEditFragment_MembersInjector
    implements MembersInjector<RoutePointsEditFragment> {
  private final Provider<RoutePointsEditPresenter> mPresenterProvider;

  public RoutePointsEditFragment_MembersInjector(
      Provider<RoutePointsEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoutePointsEditFragment> create(
      Provider<RoutePointsEditPresenter> mPresenterProvider) {
    return new RoutePointsEditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoutePointsEditFragment instance) {
    // The fragment's setupView and click handlers read this presenter through getPresenter().
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
