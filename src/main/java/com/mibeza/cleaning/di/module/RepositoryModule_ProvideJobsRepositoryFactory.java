/*
 * Builds a JobsRepository for the dependency graph by handing a JobsService to
 * RepositoryModule.provideJobsRepository. The JobsService is taken from its provider on each get
 * call. The static create method wires the module and provider together. The static
 * provideJobsRepository can also be called directly with a ready service. Both paths throw a
 * NullPointerException if the module returns null.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.JobsService;
import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideJobsRepositoryFactory implements Factory<JobsRepository> {
  private final RepositoryModule module;

  private final Provider<JobsService> jobsServiceProvider;

  public RepositoryModule_ProvideJobsRepositoryFactory(
      RepositoryModule module, Provider<JobsService> jobsServiceProvider) {
    this.module = module;
    this.jobsServiceProvider = jobsServiceProvider;
  }

  @Override
  public JobsRepository get() {
    // The provider is asked again on every call, so whether the same service instance is reused
    // depends on how that provider was set up, not on this factory.
    return provideJobsRepository(module, jobsServiceProvider.get());
  }

  public static RepositoryModule_ProvideJobsRepositoryFactory create(
      RepositoryModule module, Provider<JobsService> jobsServiceProvider) {
    return new RepositoryModule_ProvideJobsRepositoryFactory(module, jobsServiceProvider);
  }

  public static JobsRepository provideJobsRepository(
      RepositoryModule instance, JobsService jobsService) {
    return Preconditions.checkNotNull(
        instance.provideJobsRepository(jobsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
