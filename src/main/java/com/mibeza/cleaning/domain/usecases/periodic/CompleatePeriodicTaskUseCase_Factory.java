/*
 * Supplies CompleatePeriodicTaskUseCase instances to Dagger from a Provider of PeriodicRepository.
 * create wraps the provider. get asks the provider for a repository on every call and hands it to
 * newInstance, which calls the @Inject constructor directly.
 */
package com.mibeza.cleaning.domain.usecases.periodic;

import com.mibeza.cleaning.data.repository.PeriodicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleatePeriodicTaskUseCase_Factory implements Factory<CompleatePeriodicTaskUseCase> {
  private final Provider<PeriodicRepository> periodicRepositoryProvider;

  public CompleatePeriodicTaskUseCase_Factory(Provider<PeriodicRepository> periodicRepositoryProvider) {
    this.periodicRepositoryProvider = periodicRepositoryProvider;
  }

  /**
   * Each call yields a fresh use case whose taskId is null, so an id set on one instance never
   * carries into another. Whether the repository itself is shared depends on the provider.
   */
  @Override
  public CompleatePeriodicTaskUseCase get() {
    return newInstance(periodicRepositoryProvider.get());
  }

  public static CompleatePeriodicTaskUseCase_Factory create(
      Provider<PeriodicRepository> periodicRepositoryProvider) {
    return new CompleatePeriodicTaskUseCase_Factory(periodicRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already at hand, with no provider involved.
   */
  public static CompleatePeriodicTaskUseCase newInstance(PeriodicRepository periodicRepository) {
    return new CompleatePeriodicTaskUseCase(periodicRepository);
  }
}
