/*
 * Creates TaskPresenter objects for injection. get() calls newInstance for a bare presenter, then
 * fills its two BasePresenter fields from two PreferenceHandler providers, one value from each per
 * call. The providers share a type, so argument order in the constructor and in create alone
 * decides which handler lands in which field.
 */
package com.mibeza.cleaning.presentation.ui.task;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TaskPresenter_Factory(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public TaskPresenter get() {
    TaskPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static TaskPresenter_Factory create(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TaskPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Only constructs the presenter; its fields stay unset until get() or a members injector fills
   * them.
   */
  public static TaskPresenter newInstance() {
    return new TaskPresenter();
  }
}
