/*
 * Provides EditJobUseCase to Dagger. create keeps a JobsRepository provider. get obtains a
 * repository from it per call and builds the use case through newInstance, which uses the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditJobUseCase_Factory implements Factory<EditJobUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public EditJobUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Each result is a new instance with all four with-fields null.
   */
  @Override
  public EditJobUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static EditJobUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new EditJobUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Builds directly from a given repository.
   */
  public static EditJobUseCase newInstance(JobsRepository jobsRepository) {
    return new EditJobUseCase(jobsRepository);
  }
}
