/*
 * Gives Dagger GetJobByIDUseCase instances. create wraps a JobsRepository provider. get pulls a
 * repository from it on every call and hands it to newInstance, which calls the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJobByIDUseCase_Factory implements Factory<GetJobByIDUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public GetJobByIDUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Every call returns a separate use case with jobId null.
   */
  @Override
  public GetJobByIDUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static GetJobByIDUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new GetJobByIDUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository directly, skipping the provider.
   */
  public static GetJobByIDUseCase newInstance(JobsRepository jobsRepository) {
    return new GetJobByIDUseCase(jobsRepository);
  }
}
