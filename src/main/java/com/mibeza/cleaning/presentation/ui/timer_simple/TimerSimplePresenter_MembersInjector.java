/*
 * Fills in an already constructed TimerSimplePresenter's base-class PreferenceHandler members,
 * handler and mPreferenceHandler. Each one is passed to BasePresenter_MembersInjector with a value
 * from its provider. The use case is not set here; it comes only through the constructor.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerSimplePresenter_MembersInjector implements MembersInjector<TimerSimplePresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TimerSimplePresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<TimerSimplePresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TimerSimplePresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Both providers are queried on every call.
   */
  @Override
  public void injectMembers(TimerSimplePresenter instance) {
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
