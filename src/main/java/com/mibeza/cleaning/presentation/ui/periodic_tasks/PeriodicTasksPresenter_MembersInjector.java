/*
 * Sets the two PreferenceHandler members that BasePresenter declares on a PeriodicTasksPresenter
 * that already exists, delegating each one to BasePresenter_MembersInjector. It repeats the field
 * step that PeriodicTasksPresenter_Factory.get performs after construction, but creates nothing
 * itself.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTasksPresenter_MembersInjector implements MembersInjector<PeriodicTasksPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public PeriodicTasksPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<PeriodicTasksPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new PeriodicTasksPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(PeriodicTasksPresenter instance) {
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
