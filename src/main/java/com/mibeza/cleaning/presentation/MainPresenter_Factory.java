/*
 * Dagger factory for `MainPresenter`. It first builds the presenter through its empty constructor,
 * then fills two `PreferenceHandler` fields declared in `BasePresenter` through the base
 * injector's static setters. Nothing injected is available inside the constructor; it appears only
 * after `newInstance()` returns.
 */
package com.mibeza.cleaning.presentation;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * There are two providers of the same type because `BasePresenter` has two separate injected
   * fields, `handler` and `mPreferenceHandler`. Each provider is asked independently.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public MainPresenter_Factory(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    // Construction comes before the field writes, because the fields can only be set on an
    // existing instance.
    MainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(
        instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new MainPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * This builds a bare presenter with its base fields still unset. It is only usable once
   * something injects them, as `get()` does.
   */
  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
