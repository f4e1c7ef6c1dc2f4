/*
 * Adapts NetworkModule.provideAuthService to Dagger's Factory. get takes a Retrofit from its
 * provider and asks the module to create the AuthService from it. The static method serves callers
 * that already hold a Retrofit.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // The module method expects the NO_TOKEN Retrofit; this factory passes on whatever instance
    // its provider supplies, without checking it.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAuthService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
