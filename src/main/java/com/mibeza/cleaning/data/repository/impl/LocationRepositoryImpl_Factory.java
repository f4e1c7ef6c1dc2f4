/*
 * Builds LocationRepositoryImpl for Dagger from two providers, one for LocationService and one for
 * PreferenceHandler. Every get() reads both providers and hands their values to newInstance, which
 * calls the repository constructor in that same order. create and newInstance are static entry
 * points for building the factory or a repository directly.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationService> locationServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Both providers are queried on each call, so a new repository is built every time get() runs.
    return newInstance(locationServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new LocationRepositoryImpl_Factory(locationServiceProvider, preferenceHandlerProvider);
  }

  public static LocationRepositoryImpl newInstance(LocationService locationService,
      PreferenceHandler preferenceHandler) {
    return new LocationRepositoryImpl(locationService, preferenceHandler);
  }
}
