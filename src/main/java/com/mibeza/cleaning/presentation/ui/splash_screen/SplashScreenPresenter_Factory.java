/*
 * Builds SplashScreenPresenter objects for injection. get() makes a bare presenter through
 * newInstance, then sets its two BasePresenter fields, each from its own PreferenceHandler
 * provider. Both providers have the same type, so only the argument order in the constructor or
 * create decides which field each one feeds.
 */
package com.mibeza.cleaning.presentation.ui.splash_screen;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public SplashScreenPresenter_Factory(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    SplashScreenPresenter instance = newInstance();
    // Fields are set after construction because the constructor takes no arguments; both setters
    // target fields of BasePresenter.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static SplashScreenPresenter_Factory create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new SplashScreenPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  public static SplashScreenPresenter newInstance() {
    return new SplashScreenPresenter();
  }
}
