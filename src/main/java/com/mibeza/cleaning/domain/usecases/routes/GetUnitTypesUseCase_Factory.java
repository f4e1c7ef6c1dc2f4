/*
 * Supplies GetUnitTypesUseCase to Dagger. create wraps a JobsRepository provider. get fetches a
 * repository from it on each call and passes it to newInstance, which invokes the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitTypesUseCase_Factory implements Factory<GetUnitTypesUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public GetUnitTypesUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Returns a new use case on every call. Because this use case holds no per-call state, instances
   * differ only in the repository the provider gives.
   */
  @Override
  public GetUnitTypesUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static GetUnitTypesUseCase_Factory create(
      Provider<JobsRepository> jobsRepositoryProvider) {
    return new GetUnitTypesUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Lets a caller with a repository build the use case without a provider.
   */
  public static GetUnitTypesUseCase newInstance(JobsRepository jobsRepository) {
    return new GetUnitTypesUseCase(jobsRepository);
  }
}
