/*
 * Builds MibezaRepositoryImpl for Dagger from two providers, one for the service and one for the
 * preference handler. create wraps the providers in a factory, and get and newInstance pass the
 * instances to the constructor in service-then-preferences order, matching its parameters.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.MibezaService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() takes fresh dependencies from the providers and builds a new
 * MibezaRepositoryImpl; any reuse comes from the component.
 */
public final class MibezaRepositoryImpl_Factory implements Factory<MibezaRepositoryImpl> {
  private final Provider<MibezaService> mibezaServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public MibezaRepositoryImpl_Factory(Provider<MibezaService> mibezaServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.mibezaServiceProvider = mibezaServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public MibezaRepositoryImpl get() {
    // The service goes first and the preference handler second, as the repository constructor
    // expects.
    return newInstance(mibezaServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static MibezaRepositoryImpl_Factory create(
      Provider<MibezaService> mibezaServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new MibezaRepositoryImpl_Factory(mibezaServiceProvider, preferenceHandlerProvider);
  }

  public static MibezaRepositoryImpl newInstance(MibezaService mibezaService,
      PreferenceHandler preferenceHandler) {
    // Builds the repository straight from instances, without going through providers.
    return new MibezaRepositoryImpl(mibezaService, preferenceHandler);
  }
}
