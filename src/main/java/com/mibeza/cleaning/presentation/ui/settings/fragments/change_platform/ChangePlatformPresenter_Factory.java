/*
 * Builds ChangePlatformPresenter instances: get() calls the no-argument constructor, then sets
 * BasePresenter's two PreferenceHandler fields, handler and mPreferenceHandler, each from its own
 * provider. The fields are set after construction, so the presenter's constructor cannot use
 * either handler.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePlatformPresenter_Factory implements Factory<ChangePlatformPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public ChangePlatformPresenter_Factory(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public ChangePlatformPresenter get() {
    ChangePlatformPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static ChangePlatformPresenter_Factory create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new ChangePlatformPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Returns a bare presenter with neither handler set, so a caller that uses it directly must set
   * those fields itself.
   */
  public static ChangePlatformPresenter newInstance() {
    return new ChangePlatformPresenter();
  }
}
