/*
 * Creates AccountSetupSuccessPresenter objects. get calls the no-argument constructor, then
 * injects the two PreferenceHandler members inherited from BasePresenter, each taken from its own
 * provider. create wraps the providers in a factory, and newInstance constructs with no injection
 * at all.
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSetupSuccessPresenter_Factory implements Factory<AccountSetupSuccessPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public AccountSetupSuccessPresenter_Factory(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public AccountSetupSuccessPresenter get() {
    // Injection has to follow construction because the handlers are fields rather than constructor
    // parameters. A presenter from newInstance alone lacks both.
    AccountSetupSuccessPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static AccountSetupSuccessPresenter_Factory create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new AccountSetupSuccessPresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
  }

  public static AccountSetupSuccessPresenter newInstance() {
    return new AccountSetupSuccessPresenter();
  }
}
