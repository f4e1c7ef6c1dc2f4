/*
 * Supplies PatchJobUnitItemsUseCase instances through Dagger's Factory interface. Each get() takes
 * a JobsRepository from the stored provider and passes it to newInstance, so every call builds a
 * new use case object.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchJobUnitItemsUseCase_Factory implements Factory<PatchJobUnitItemsUseCase> {
  /**
   * A provider is kept instead of a repository, so the repository is looked up on each get() call
   * rather than once at construction.
   */
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public PatchJobUnitItemsUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public PatchJobUnitItemsUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static PatchJobUnitItemsUseCase_Factory create(
      Provider<JobsRepository> jobsRepositoryProvider) {
    return new PatchJobUnitItemsUseCase_Factory(jobsRepositoryProvider);
  }

  public static PatchJobUnitItemsUseCase newInstance(JobsRepository jobsRepository) {
    return new PatchJobUnitItemsUseCase(jobsRepository);
  }
}
