/*
 * Produces ScanCodeUseCase objects for Dagger. get() resolves a JobsRepository from the stored
 * provider and delegates to newInstance, so a provider-backed call and a direct newInstance call
 * build the same kind of object.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeUseCase_Factory implements Factory<ScanCodeUseCase> {
  /**
   * Kept as a provider, so each get() fetches the repository again before construction.
   */
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public ScanCodeUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public ScanCodeUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  /**
   * Returns a factory around the given provider without calling it yet.
   */
  public static ScanCodeUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new ScanCodeUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Builds directly from a repository.
   */
  public static ScanCodeUseCase newInstance(JobsRepository jobsRepository) {
    return new ScanCodeUseCase(jobsRepository);
  }
}
