/*
 * Implements Dagger's Factory for GetLogbookUseCase around a provider of LogbookRepository. get
 * pulls a repository from the provider and passes it to newInstance, which returns a new use case.
 * create wraps a provider in a factory, and newInstance builds the use case directly from a
 * repository.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogbookUseCase_Factory implements Factory<GetLogbookUseCase> {
  private final Provider<LogbookRepository> logbookRepositoryProvider;

  public GetLogbookUseCase_Factory(Provider<LogbookRepository> logbookRepositoryProvider) {
    this.logbookRepositoryProvider = logbookRepositoryProvider;
  }

  @Override
  public GetLogbookUseCase get() {
    // Each call returns a new instance, so the job id and date range set on one use case are not
    // shared with another.
    return newInstance(logbookRepositoryProvider.get());
  }

  public static GetLogbookUseCase_Factory create(
      Provider<LogbookRepository> logbookRepositoryProvider) {
    return new GetLogbookUseCase_Factory(logbookRepositoryProvider);
  }

  public static GetLogbookUseCase newInstance(LogbookRepository logbookRepository) {
    return new GetLogbookUseCase(logbookRepository);
  }
}
