/*
 * Builds SignInPresenter instances for the Dagger graph. get constructs the presenter with a
 * CheckUserUseCase from its provider, then injects the two PreferenceHandler members declared in
 * BasePresenter. Each get call asks every provider afresh, so whether objects are shared depends
 * on how those providers are scoped.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.auth.CheckUserUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<CheckUserUseCase> checkUserUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  /**
   * Both preference providers supply the same type but feed two different BasePresenter members,
   * handler and mPreferenceHandler. Swapping the constructor arguments would compile and silently
   * swap the values.
   */
  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public SignInPresenter_Factory(Provider<CheckUserUseCase> checkUserUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.checkUserUseCaseProvider = checkUserUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public SignInPresenter get() {
    SignInPresenter instance = newInstance(checkUserUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static SignInPresenter_Factory create(
      Provider<CheckUserUseCase> checkUserUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new SignInPresenter_Factory(checkUserUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Constructs without member injection, so a presenter built only this way has neither preference
   * handler set.
   */
  public static SignInPresenter newInstance(CheckUserUseCase checkUserUseCase) {
    return new SignInPresenter(checkUserUseCase);
  }
}
