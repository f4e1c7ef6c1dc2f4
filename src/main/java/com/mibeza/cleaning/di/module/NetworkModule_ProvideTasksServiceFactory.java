/*
 * Supplies TasksService by handing a Retrofit to NetworkModule.provideTasksService. get asks
 * retrofitProvider for a Retrofit on each call and passes it to the static provideTasksService.
 * That method throws a NullPointerException with the fixed message when the module returns null.
 * The factory holds just the module and the provider.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.TasksService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTasksServiceFactory implements Factory<TasksService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTasksServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksService get() {
    // A new service is requested from the module on every get; nothing is kept here.
    return provideTasksService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTasksServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTasksServiceFactory(module, retrofitProvider);
  }

  public static TasksService provideTasksService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideTasksService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
