/*
 * Supplies MibezaRepository instances for Dagger: get pulls a MibezaService and a
 * PreferenceHandler from their providers and passes them to
 * RepositoryModule.provideMibezaRepository. The static provideMibezaRepository lets a caller that
 * already holds both dependencies build the repository without a factory object, and it refuses a
 * null result.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.MibezaService;
import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMibezaRepositoryFactory
    implements Factory<MibezaRepository> {
  private final RepositoryModule module;

  private final Provider<MibezaService> mibezaServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RepositoryModule_ProvideMibezaRepositoryFactory(
      RepositoryModule module,
      Provider<MibezaService> mibezaServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.mibezaServiceProvider = mibezaServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public MibezaRepository get() {
    // Each call asks both providers again and calls the module again; this class itself caches
    // nothing.
    return provideMibezaRepository(module, mibezaServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static RepositoryModule_ProvideMibezaRepositoryFactory create(
      RepositoryModule module,
      Provider<MibezaService> mibezaServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RepositoryModule_ProvideMibezaRepositoryFactory(
        module, mibezaServiceProvider, preferenceHandlerProvider);
  }

  public static MibezaRepository provideMibezaRepository(
      RepositoryModule instance, MibezaService mibezaService, PreferenceHandler preferenceHandler) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        instance.provideMibezaRepository(mibezaService, preferenceHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
