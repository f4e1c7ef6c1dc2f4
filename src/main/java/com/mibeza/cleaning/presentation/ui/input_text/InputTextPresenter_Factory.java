/*
 * Builds text-input presenters for dependency injection: get constructs one through newInstance,
 * then sets its two preference-handler fields from their providers, the handler first. newInstance
 * alone returns a presenter with neither field set.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputTextPresenter_Factory implements Factory<InputTextPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public InputTextPresenter_Factory(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public InputTextPresenter get() {
    InputTextPresenter instance = newInstance();
    // Each get call asks both providers again, so whether the two fields share one handler depends
    // on how the providers are bound.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static InputTextPresenter_Factory create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new InputTextPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  public static InputTextPresenter newInstance() {
    return new InputTextPresenter();
  }
}
