/*
 * Implements Dagger's Factory for SendLogbookCommentUseCase around a provider of
 * LogbookRepository. get asks the provider for a repository and passes it to newInstance, which
 * returns a new use case. create wraps a provider in a factory, and newInstance builds the use
 * case directly from a given repository.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLogbookCommentUseCase_Factory implements Factory<SendLogbookCommentUseCase> {
  private final Provider<LogbookRepository> logbookRepositoryProvider;

  public SendLogbookCommentUseCase_Factory(
      Provider<LogbookRepository> logbookRepositoryProvider) {
    this.logbookRepositoryProvider = logbookRepositoryProvider;
  }

  @Override
  public SendLogbookCommentUseCase get() {
    // Each call creates a fresh instance, so a comment's id, message and image are never shared
    // between callers.
    return newInstance(logbookRepositoryProvider.get());
  }

  public static SendLogbookCommentUseCase_Factory create(
      Provider<LogbookRepository> logbookRepositoryProvider) {
    return new SendLogbookCommentUseCase_Factory(logbookRepositoryProvider);
  }

  public static SendLogbookCommentUseCase newInstance(LogbookRepository logbookRepository) {
    return new SendLogbookCommentUseCase(logbookRepository);
  }
}
