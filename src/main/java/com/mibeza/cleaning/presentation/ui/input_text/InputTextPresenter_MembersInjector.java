/*
 * Fills the two preference-handler fields of an already built text-input presenter, asking the
 * providers for handler first and then for mPreferenceHandler. It does the same injection as the
 * factory's get, but for an instance created elsewhere; create and the constructor only store the
 * providers.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputTextPresenter_MembersInjector implements MembersInjector<InputTextPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public InputTextPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<InputTextPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new InputTextPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(InputTextPresenter instance) {
    // The base presenter's injector sets each field; nothing here checks what the providers
    // return.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
