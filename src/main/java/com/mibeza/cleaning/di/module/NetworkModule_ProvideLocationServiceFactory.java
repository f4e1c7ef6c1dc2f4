/*
 * Supplies LocationService to Dagger by passing a Retrofit instance to
 * NetworkModule.provideLocationService. get first asks retrofitProvider for a Retrofit, then calls
 * the static provideLocationService. That method throws a NullPointerException with the fixed
 * message if the module returns null. create and the constructor only store the module and the
 * provider.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocationServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    // Retrofit is fetched on every get, so whether the services share one Retrofit depends on the
    // scope of the provider passed in.
    return provideLocationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocationServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocationServiceFactory(module, retrofitProvider);
  }

  public static LocationService provideLocationService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLocationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
