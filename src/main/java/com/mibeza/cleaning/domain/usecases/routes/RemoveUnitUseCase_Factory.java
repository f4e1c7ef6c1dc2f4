/*
 * Builds RemoveUnitUseCase objects for Dagger. Each get() pulls a JobsRepository from the provider
 * and passes it to newInstance, so callers get a new use case each time.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveUnitUseCase_Factory implements Factory<RemoveUnitUseCase> {
  /**
   * Queried on every get() instead of being resolved once when the factory is created.
   */
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public RemoveUnitUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public RemoveUnitUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static RemoveUnitUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new RemoveUnitUseCase_Factory(jobsRepositoryProvider);
  }

  public static RemoveUnitUseCase newInstance(JobsRepository jobsRepository) {
    return new RemoveUnitUseCase(jobsRepository);
  }
}
