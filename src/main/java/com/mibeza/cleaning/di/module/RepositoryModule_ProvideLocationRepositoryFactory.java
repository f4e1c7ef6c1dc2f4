/*
 * Supplies a LocationRepository to the dependency graph. get takes a LocationService and a
 * PreferenceHandler from their providers and passes them, in that order, to
 * RepositoryModule.provideLocationRepository. create only stores the module and the two providers,
 * so nothing is resolved until get runs. The static provideLocationRepository lets callers skip
 * the providers and pass ready instances, and it still rejects a null result.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.LocationService;
import com.mibeza.cleaning.data.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocationRepositoryFactory
    implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RepositoryModule_ProvideLocationRepositoryFactory(
      RepositoryModule module,
      Provider<LocationService> locationServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public LocationRepository get() {
    // Both providers are queried on every call and nothing is cached here, so each get call runs
    // the module method again.
    return provideLocationRepository(
        module, locationServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static RepositoryModule_ProvideLocationRepositoryFactory create(
      RepositoryModule module,
      Provider<LocationService> locationServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(
        module, locationServiceProvider, preferenceHandlerProvider);
  }

  public static LocationRepository provideLocationRepository(
      RepositoryModule instance,
      LocationService locationService,
      PreferenceHandler preferenceHandler) {
    // A null from the module becomes a NullPointerException carrying this message, so no caller
    // ever receives a null repository.
    return Preconditions.checkNotNull(
        instance.provideLocationRepository(locationService, preferenceHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
