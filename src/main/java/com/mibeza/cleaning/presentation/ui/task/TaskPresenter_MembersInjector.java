/*
 * Sets the two PreferenceHandler fields of an already built TaskPresenter through
 * BasePresenter_MembersInjector. These are the same two steps TaskPresenter_Factory.get() performs
 * after construction. The providers are fixed at construction, and each injectMembers call draws
 * one value from each.
 */
package com.mibeza.cleaning.presentation.ui.task;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TaskPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<TaskPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TaskPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(TaskPresenter instance) {
    // injectHandler is fed from handlerProvider and injectMPreferenceHandler from
    // mPreferenceHandlerProvider. Swapping the constructor arguments would swap them without any
    // type error.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
