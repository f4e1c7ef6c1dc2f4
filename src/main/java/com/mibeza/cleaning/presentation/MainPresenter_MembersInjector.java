/*
 * Dagger members injector for `MainPresenter`. It fills the two `PreferenceHandler` fields that
 * `BasePresenter` declares on an instance that already exists. `MainPresenter` adds no injectable
 * fields, so the work is delegated entirely to the base presenter's static setters.
 */
package com.mibeza.cleaning.presentation;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public MainPresenter_MembersInjector(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new MainPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each provider is asked once per call, in this order. Calling `injectMembers` again
    // overwrites both fields with fresh values from the providers.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(
        instance, mPreferenceHandlerProvider.get());
  }
}
