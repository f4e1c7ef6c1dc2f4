/*
 * Fills the two PreferenceHandler members that PinCodePresenter inherits from BasePresenter on an
 * instance that already exists, delegating to BasePresenter_MembersInjector. It cannot supply
 * constructor dependencies; those come through PinCodePresenter_Factory.
 */
package com.mibeza.cleaning.presentation.ui.auth.pincode;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodePresenter_MembersInjector implements MembersInjector<PinCodePresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public PinCodePresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<PinCodePresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new PinCodePresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(PinCodePresenter instance) {
    // Each injectMembers call draws new values from both providers, and the instance's earlier
    // values for these members are overwritten.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
