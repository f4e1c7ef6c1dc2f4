/*
 * Supplies UserService by handing a Retrofit to NetworkModule.provideUserService. get takes a
 * Retrofit from retrofitProvider every time and passes it to the static provideUserService. That
 * method throws a NullPointerException with the fixed message if the module returns null. The
 * factory holds just the module and the provider.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The service is built anew on each get from the Retrofit the provider returns.
    return provideUserService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUserService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
