/*
 * Supplies PeriodicService by handing a Retrofit to NetworkModule.providePeriodicService. get asks
 * retrofitProvider for a Retrofit on every call and passes it to the static
 * providePeriodicService. That method throws a NullPointerException with the fixed message if the
 * module returns null. Only the module and the provider are stored, never a built service.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.PeriodicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePeriodicServiceFactory implements Factory<PeriodicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePeriodicServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeriodicService get() {
    // Whether repeated calls share one Retrofit depends on the provider passed to create.
    return providePeriodicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePeriodicServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePeriodicServiceFactory(module, retrofitProvider);
  }

  public static PeriodicService providePeriodicService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePeriodicService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
