/*
 * Supplies a DashboardFragment with its presenter. injectMembers takes a DashboardPresenter from
 * the provider and passes it to the base-fragment injector, which sets it on the fragment. Whether
 * later calls reuse one presenter depends on the provider's scope.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardPresenter> mPresenterProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardPresenter> mPresenterProvider) {
    return new DashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
