/*
 * Implements Dagger's Factory for PatchLogbookEntryUseCase, holding a provider of
 * LogbookRepository. get takes a repository from the provider and hands it to newInstance, so each
 * call yields a new use case with no entry id. create wraps a provider in a factory, and
 * newInstance builds the use case directly from a repository.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchLogbookEntryUseCase_Factory implements Factory<PatchLogbookEntryUseCase> {
  private final Provider<LogbookRepository> logbookRepositoryProvider;

  public PatchLogbookEntryUseCase_Factory(Provider<LogbookRepository> logbookRepositoryProvider) {
    this.logbookRepositoryProvider = logbookRepositoryProvider;
  }

  @Override
  public PatchLogbookEntryUseCase get() {
    // A new instance per call keeps patch values, including the completion flag, separate for each
    // caller.
    return newInstance(logbookRepositoryProvider.get());
  }

  public static PatchLogbookEntryUseCase_Factory create(
      Provider<LogbookRepository> logbookRepositoryProvider) {
    return new PatchLogbookEntryUseCase_Factory(logbookRepositoryProvider);
  }

  public static PatchLogbookEntryUseCase newInstance(LogbookRepository logbookRepository) {
    return new PatchLogbookEntryUseCase(logbookRepository);
  }
}
