/*
 * Supplies EditUnitItemUseCase to Dagger. create wraps a JobsRepository provider. get asks it for
 * a repository on each call and passes the repository to newInstance, which invokes the @Inject
 * constructor.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUnitItemUseCase_Factory implements Factory<EditUnitItemUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public EditUnitItemUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  /**
   * A fresh use case per call, whose unitItem stays null until with sets it.
   */
  @Override
  public EditUnitItemUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static EditUnitItemUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new EditUnitItemUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Available for building the use case without a provider, given a repository.
   */
  public static EditUnitItemUseCase newInstance(JobsRepository jobsRepository) {
    return new EditUnitItemUseCase(jobsRepository);
  }
}
