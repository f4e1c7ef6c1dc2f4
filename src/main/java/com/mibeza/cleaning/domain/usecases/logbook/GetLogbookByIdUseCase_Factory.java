/*
 * Implements Dagger's Factory for GetLogbookByIdUseCase, wrapping a provider of LogbookRepository.
 * get asks the provider for a repository and hands it to newInstance, so each call returns a new
 * use case with no id set. create builds a factory from a provider, and newInstance builds the use
 * case from a repository.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogbookByIdUseCase_Factory implements Factory<GetLogbookByIdUseCase> {
  private final Provider<LogbookRepository> repositoryProvider;

  public GetLogbookByIdUseCase_Factory(Provider<LogbookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLogbookByIdUseCase get() {
    // Since the result has no id yet, with must be called on it before the task is built, or the
    // build yields an error Single.
    return newInstance(repositoryProvider.get());
  }

  public static GetLogbookByIdUseCase_Factory create(
      Provider<LogbookRepository> repositoryProvider) {
    return new GetLogbookByIdUseCase_Factory(repositoryProvider);
  }

  public static GetLogbookByIdUseCase newInstance(LogbookRepository repository) {
    return new GetLogbookByIdUseCase(repository);
  }
}
