/*
 * Adapts NetworkModule.provideJobsService to Dagger's Factory. get resolves a Retrofit from its
 * provider and has the module create the JobsService from it. The static method serves callers
 * that already hold a Retrofit.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.JobsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideJobsServiceFactory implements Factory<JobsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideJobsServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JobsService get() {
    // The module method expects the WITH_TOKEN Retrofit; this factory forwards whatever its
    // provider returns without checking it.
    return provideJobsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideJobsServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideJobsServiceFactory(module, retrofitProvider);
  }

  public static JobsService provideJobsService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideJobsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
