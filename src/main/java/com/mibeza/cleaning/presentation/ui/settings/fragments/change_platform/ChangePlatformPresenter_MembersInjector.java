/*
 * Sets the two PreferenceHandler fields of a ChangePlatformPresenter that already exists, using
 * the same BasePresenter_MembersInjector calls as ChangePlatformPresenter_Factory.get but without
 * constructing anything.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePlatformPresenter_MembersInjector implements MembersInjector<ChangePlatformPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public ChangePlatformPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<ChangePlatformPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new ChangePlatformPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(ChangePlatformPresenter instance) {
    // Each call draws a value from both providers, and since they are separate providers the two
    // fields can receive different handlers, depending on what was supplied.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
