/*
 * Dagger factory for PinCodePresenter. get() takes one value from each use-case provider to call
 * the constructor, then fills the two PreferenceHandler members declared on BasePresenter, so the
 * instance it returns is fully injected. create only wraps the five providers. newInstance runs
 * the constructor alone, without member injection.
 */
package com.mibeza.cleaning.presentation.ui.auth.pincode;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.auth.SignInUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.GetMibezaSettingsUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.SetUserPasswordUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodePresenter_Factory implements Factory<PinCodePresenter> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<GetMibezaSettingsUseCase> mibezaSettingsUseCaseProvider;

  private final Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider;

  /**
   * Both of these providers supply PreferenceHandler, one for each BasePresenter member: handler
   * and mPreferenceHandler. Their order must match the two inject calls in get(), or the values
   * would land in the wrong fields.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public PinCodePresenter_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetMibezaSettingsUseCase> mibezaSettingsUseCaseProvider,
      Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.mibezaSettingsUseCaseProvider = mibezaSettingsUseCaseProvider;
    this.setUserPasswordUseCaseProvider = setUserPasswordUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public PinCodePresenter get() {
    // Every get() asks each provider again; whether the same objects come back depends on how
    // those providers are scoped.
    PinCodePresenter instance = newInstance(signInUseCaseProvider.get(), mibezaSettingsUseCaseProvider.get(), setUserPasswordUseCaseProvider.get());
    // These members are set only after the constructor returns, so they are not available to code
    // running inside PinCodePresenter's constructor.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static PinCodePresenter_Factory create(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetMibezaSettingsUseCase> mibezaSettingsUseCaseProvider,
      Provider<SetUserPasswordUseCase> setUserPasswordUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new PinCodePresenter_Factory(signInUseCaseProvider, mibezaSettingsUseCaseProvider, setUserPasswordUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Builds the presenter without setting handler or mPreferenceHandler; a caller that uses this
   * directly has to inject them itself, for example through PinCodePresenter_MembersInjector.
   */
  public static PinCodePresenter newInstance(SignInUseCase signInUseCase,
      GetMibezaSettingsUseCase mibezaSettingsUseCase,
      SetUserPasswordUseCase setUserPasswordUseCase) {
    return new PinCodePresenter(signInUseCase, mibezaSettingsUseCase, setUserPasswordUseCase);
  }
}
