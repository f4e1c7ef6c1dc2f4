/*
 * Adapts NetworkModule.provideMibezaService to Dagger's Factory. get pulls a Retrofit from its
 * provider and has the module create the MibezaService from it. The static method serves callers
 * that already hold a Retrofit.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.MibezaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMibezaServiceFactory implements Factory<MibezaService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMibezaServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MibezaService get() {
    // The module method expects the WITH_TOKEN Retrofit; this factory forwards the provider's
    // instance as is, with no check of which one it is.
    return provideMibezaService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMibezaServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMibezaServiceFactory(module, retrofitProvider);
  }

  public static MibezaService provideMibezaService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMibezaService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
