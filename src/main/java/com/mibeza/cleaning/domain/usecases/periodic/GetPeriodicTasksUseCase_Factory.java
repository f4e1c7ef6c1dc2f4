/*
 * Supplies GetPeriodicTasksUseCase instances to Dagger. create wraps a PeriodicRepository
 * provider. get draws a repository from it each time and passes it to newInstance, which runs the
 * @Inject constructor.
 */
package com.mibeza.cleaning.domain.usecases.periodic;

import com.mibeza.cleaning.data.repository.PeriodicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPeriodicTasksUseCase_Factory implements Factory<GetPeriodicTasksUseCase> {
  private final Provider<PeriodicRepository> periodicRepositoryProvider;

  public GetPeriodicTasksUseCase_Factory(Provider<PeriodicRepository> periodicRepositoryProvider) {
    this.periodicRepositoryProvider = periodicRepositoryProvider;
  }

  /**
   * A new use case comes back on every call, so year, week and jobId start unset (0, 0, null) and
   * must be filled in through with.
   */
  @Override
  public GetPeriodicTasksUseCase get() {
    return newInstance(periodicRepositoryProvider.get());
  }

  public static GetPeriodicTasksUseCase_Factory create(
      Provider<PeriodicRepository> periodicRepositoryProvider) {
    return new GetPeriodicTasksUseCase_Factory(periodicRepositoryProvider);
  }

  /**
   * Allows construction without any provider when a repository is already available.
   */
  public static GetPeriodicTasksUseCase newInstance(PeriodicRepository periodicRepository) {
    return new GetPeriodicTasksUseCase(periodicRepository);
  }
}
