/*
 * Supplies JobsRepositoryImpl instances to Dagger. Each get() asks the stored provider for a
 * JobsService and passes it to newInstance, which always constructs a new repository. create wraps
 * a provider in a factory, and newInstance builds a repository from a service the caller already
 * holds.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.network.services.JobsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobsRepositoryImpl_Factory implements Factory<JobsRepositoryImpl> {
  private final Provider<JobsService> jobsServiceProvider;

  public JobsRepositoryImpl_Factory(Provider<JobsService> jobsServiceProvider) {
    this.jobsServiceProvider = jobsServiceProvider;
  }

  @Override
  public JobsRepositoryImpl get() {
    return newInstance(jobsServiceProvider.get());
  }

  public static JobsRepositoryImpl_Factory create(Provider<JobsService> jobsServiceProvider) {
    return new JobsRepositoryImpl_Factory(jobsServiceProvider);
  }

  public static JobsRepositoryImpl newInstance(JobsService jobsService) {
    return new JobsRepositoryImpl(jobsService);
  }
}
