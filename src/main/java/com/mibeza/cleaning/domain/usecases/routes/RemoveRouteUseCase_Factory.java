/*
 * Creates RemoveRouteUseCase objects for Dagger. On each get() it takes a JobsRepository from the
 * provider and hands it to newInstance, producing a separate instance per call.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveRouteUseCase_Factory implements Factory<RemoveRouteUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public RemoveRouteUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public RemoveRouteUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a new factory. The provider is not queried here, only later inside get().
   */
  public static RemoveRouteUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new RemoveRouteUseCase_Factory(jobsRepositoryProvider);
  }

  public static RemoveRouteUseCase newInstance(JobsRepository jobsRepository) {
    return new RemoveRouteUseCase(jobsRepository);
  }
}
