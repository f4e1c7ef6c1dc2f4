/*
 * Supplies CreateNewJobUseCase to Dagger. create stores a JobsRepository provider. get requests a
 * repository from it each time and builds the use case through newInstance, which calls the
 * @Inject constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewJobUseCase_Factory implements Factory<CreateNewJobUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public CreateNewJobUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Returns a new instance per call, so the name and location set through with on one instance are
   * never shared.
   */
  @Override
  public CreateNewJobUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static CreateNewJobUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new CreateNewJobUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Builds directly from a repository, bypassing the provider.
   */
  public static CreateNewJobUseCase newInstance(JobsRepository jobsRepository) {
    return new CreateNewJobUseCase(jobsRepository);
  }
}
