/*
 * Supplies a PeriodicRepository by taking a PeriodicService from its provider and passing it to
 * RepositoryModule.providePeriodicRepository. create only stores the module and provider, so the
 * service is not resolved until get is called. The static providePeriodicRepository applies the
 * same non-null rule to callers that pass their own service.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.PeriodicService;
import com.mibeza.cleaning.data.repository.PeriodicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePeriodicRepositoryFactory
    implements Factory<PeriodicRepository> {
  private final RepositoryModule module;

  private final Provider<PeriodicService> periodicServiceProvider;

  public RepositoryModule_ProvidePeriodicRepositoryFactory(
      RepositoryModule module, Provider<PeriodicService> periodicServiceProvider) {
    this.module = module;
    this.periodicServiceProvider = periodicServiceProvider;
  }

  @Override
  public PeriodicRepository get() {
    // No caching happens here, so every get call fetches a service and calls the module method
    // anew.
    return providePeriodicRepository(module, periodicServiceProvider.get());
  }

  public static RepositoryModule_ProvidePeriodicRepositoryFactory create(
      RepositoryModule module, Provider<PeriodicService> periodicServiceProvider) {
    return new RepositoryModule_ProvidePeriodicRepositoryFactory(module, periodicServiceProvider);
  }

  public static PeriodicRepository providePeriodicRepository(
      RepositoryModule instance, PeriodicService periodicService) {
    return Preconditions.checkNotNull(
        instance.providePeriodicRepository(periodicService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
