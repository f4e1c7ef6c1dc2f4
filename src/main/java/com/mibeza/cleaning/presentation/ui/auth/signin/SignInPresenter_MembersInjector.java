/*
 * Fills the two PreferenceHandler members that SignInPresenter inherits from BasePresenter on an
 * instance that already exists. It takes a fresh value from each provider on every injectMembers
 * call. It performs the same two assignments as SignInPresenter_Factory.get, without constructing
 * anything.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public SignInPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new SignInPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // Each call resolves both providers again, so injecting the same presenter twice can replace
    // its handlers with new objects when the providers are unscoped.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
