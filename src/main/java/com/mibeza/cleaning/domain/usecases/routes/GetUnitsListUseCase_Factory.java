/*
 * Provides GetUnitsListUseCase to Dagger. create keeps a JobsRepository provider. get obtains a
 * repository from it per call and builds the use case through newInstance, which calls the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitsListUseCase_Factory implements Factory<GetUnitsListUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public GetUnitsListUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Every call yields a separate instance with locationId null until with is called.
   */
  @Override
  public GetUnitsListUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static GetUnitsListUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new GetUnitsListUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Builds directly from a given repository, with no provider in between.
   */
  public static GetUnitsListUseCase newInstance(JobsRepository jobsRepository) {
    return new GetUnitsListUseCase(jobsRepository);
  }
}
