/*
 * Supplies GetJobsUseCase to Dagger. create stores a JobsRepository provider. get requests a
 * repository from it each time and builds the use case through newInstance, which runs the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJobsUseCase_Factory implements Factory<GetJobsUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public GetJobsUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Each call makes a new instance, so a locationIds array set on an earlier instance does not
   * steer this one's query.
   */
  @Override
  public GetJobsUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static GetJobsUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new GetJobsUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds.
   */
  public static GetJobsUseCase newInstance(JobsRepository jobsRepository) {
    return new GetJobsUseCase(jobsRepository);
  }
}
