/*
 * Injects the handler and mPreferenceHandler members of BasePresenter into an existing
 * AccountSetupSuccessPresenter. Both providers are read again on every injectMembers call. It
 * performs the same two assignments as the factory's get, in the same order, without constructing
 * anything.
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSetupSuccessPresenter_MembersInjector implements MembersInjector<AccountSetupSuccessPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public AccountSetupSuccessPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<AccountSetupSuccessPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new AccountSetupSuccessPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(AccountSetupSuccessPresenter instance) {
    // Both providers share one type, so only this pairing of handlerProvider with injectHandler
    // decides which value lands where. Swapping the constructor arguments would swap the values
    // silently.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
