/*
 * Supplies a LogbookRepository by taking a LogbookService from its provider and passing it to
 * RepositoryModule.provideLogbookRepository. The factory keeps no instance of its own, so each get
 * call runs the module method again. create only wires the module and provider together, and the
 * static method serves callers that already hold a service.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.LogbookService;
import com.mibeza.cleaning.data.repository.LogbookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLogbookRepositoryFactory
    implements Factory<LogbookRepository> {
  private final RepositoryModule module;

  private final Provider<LogbookService> logbookServiceProvider;

  public RepositoryModule_ProvideLogbookRepositoryFactory(
      RepositoryModule module, Provider<LogbookService> logbookServiceProvider) {
    this.module = module;
    this.logbookServiceProvider = logbookServiceProvider;
  }

  @Override
  public LogbookRepository get() {
    return provideLogbookRepository(module, logbookServiceProvider.get());
  }

  public static RepositoryModule_ProvideLogbookRepositoryFactory create(
      RepositoryModule module, Provider<LogbookService> logbookServiceProvider) {
    return new RepositoryModule_ProvideLogbookRepositoryFactory(module, logbookServiceProvider);
  }

  public static LogbookRepository provideLogbookRepository(
      RepositoryModule instance, LogbookService logbookService) {
    // Rejects a null return with a NullPointerException, so consumers of this binding never see
    // null.
    return Preconditions.checkNotNull(
        instance.provideLogbookRepository(logbookService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
