/*
 * Implements Dagger's Factory for CreateLogbookEntryUseCase around a provider of
 * LogbookRepository. get asks the provider for a repository and passes it to newInstance, which
 * returns a new use case. create wraps a provider in a factory, and newInstance builds the use
 * case directly from a given repository.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLogbookEntryUseCase_Factory implements Factory<CreateLogbookEntryUseCase> {
  private final Provider<LogbookRepository> logbookRepositoryProvider;

  public CreateLogbookEntryUseCase_Factory(
      Provider<LogbookRepository> logbookRepositoryProvider) {
    this.logbookRepositoryProvider = logbookRepositoryProvider;
  }

  @Override
  public CreateLogbookEntryUseCase get() {
    // Each call yields a fresh instance, so entry fields set through with on one use case never
    // leak into another.
    return newInstance(logbookRepositoryProvider.get());
  }

  public static CreateLogbookEntryUseCase_Factory create(
      Provider<LogbookRepository> logbookRepositoryProvider) {
    return new CreateLogbookEntryUseCase_Factory(logbookRepositoryProvider);
  }

  public static CreateLogbookEntryUseCase newInstance(LogbookRepository logbookRepository) {
    return new CreateLogbookEntryUseCase(logbookRepository);
  }
}
