/*
 * Supplies CreateNewUnitItemUseCase to Dagger. create wraps a JobsRepository provider. get fetches
 * a repository from it on every call and hands it to newInstance, which runs the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewUnitItemUseCase_Factory implements Factory<CreateNewUnitItemUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public CreateNewUnitItemUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Each call produces a distinct use case whose five with-fields start as null.
   */
  @Override
  public CreateNewUnitItemUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static CreateNewUnitItemUseCase_Factory create(
      Provider<JobsRepository> jobsRepositoryProvider) {
    return new CreateNewUnitItemUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already has, with no provider step.
   */
  public static CreateNewUnitItemUseCase newInstance(JobsRepository jobsRepository) {
    return new CreateNewUnitItemUseCase(jobsRepository);
  }
}
