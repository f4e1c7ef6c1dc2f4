/*
 * Gives Dagger AddCodeToUnitUseCase instances. create wraps a JobsRepository provider. get pulls a
 * repository from that provider on each call and passes it to newInstance, which invokes the
 * @Inject constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCodeToUnitUseCase_Factory implements Factory<AddCodeToUnitUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public AddCodeToUnitUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * Every call makes a separate use case with null locationId, unitId and code, so values set on
   * one instance stay with that instance.
   */
  @Override
  public AddCodeToUnitUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static AddCodeToUnitUseCase_Factory create(
      Provider<JobsRepository> jobsRepositoryProvider) {
    return new AddCodeToUnitUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Lets a caller holding a repository build the use case without a provider.
   */
  public static AddCodeToUnitUseCase newInstance(JobsRepository jobsRepository) {
    return new AddCodeToUnitUseCase(jobsRepository);
  }
}
