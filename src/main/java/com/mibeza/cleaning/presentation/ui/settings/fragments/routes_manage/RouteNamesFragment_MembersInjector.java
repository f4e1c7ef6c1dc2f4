/*
 * Dagger MembersInjector for the fragment. injectMembers takes one presenter from its provider and
 * stores it in the BaseFragment presenter field through BaseFragment_MembersInjector. The provider
 * is asked again on every call, so whether fragments share a presenter depends on that provider's
 * binding.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteNamesFragment_MembersInjector implements MembersInjector<RouteNamesFragment> {
  private final Provider<RouteNamesPresenter> mPresenterProvider;

  public RouteNamesFragment_MembersInjector(Provider<RouteNamesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteNamesFragment> create(
      Provider<RouteNamesPresenter> mPresenterProvider) {
    return new RouteNamesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteNamesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
