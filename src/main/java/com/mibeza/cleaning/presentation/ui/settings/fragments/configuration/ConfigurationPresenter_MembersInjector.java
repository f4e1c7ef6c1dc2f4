/*
 * Sets the two preference handler fields that the configuration presenter inherits from its base,
 * for a presenter that already exists; this class neither constructs the presenter nor supplies
 * the use case. Each injectMembers call draws values from both providers and delegates to the base
 * presenter's injector, setting the fields in the same order the factory uses.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationPresenter_MembersInjector implements MembersInjector<ConfigurationPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public ConfigurationPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<ConfigurationPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new ConfigurationPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(ConfigurationPresenter instance) {
    // The handler field is set first, then mPreferenceHandler, and neither assignment reads the
    // other field.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
