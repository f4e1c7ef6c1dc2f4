/*
 * Gives a PeriodicTasksFragment its presenter by setting BaseFragment's mPresenter field from the
 * provider. Each injectMembers call asks the provider again, so the value depends on how that
 * provider is scoped. This happens when the fragment's injectToComponent hands the fragment to the
 * component.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTasksFragment_MembersInjector
    implements MembersInjector<PeriodicTasksFragment> {
  private final Provider<PeriodicTasksPresenter> mPresenterProvider;

  public PeriodicTasksFragment_MembersInjector(
      Provider<PeriodicTasksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeriodicTasksFragment> create(
      Provider<PeriodicTasksPresenter> mPresenterProvider) {
    return new PeriodicTasksFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeriodicTasksFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
