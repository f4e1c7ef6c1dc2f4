/*
 * Supplies LogbookService by handing a Retrofit to NetworkModule.provideLogbookService. get takes
 * a Retrofit from retrofitProvider on each call and passes it to the static provideLogbookService.
 * That method throws a NullPointerException with the fixed message when the module returns null.
 * The factory keeps only the module and the provider, never a built service.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.LogbookService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLogbookServiceFactory implements Factory<LogbookService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLogbookServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogbookService get() {
    // Each call builds the service again from whatever Retrofit the provider returns at that
    // moment.
    return provideLogbookService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLogbookServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLogbookServiceFactory(module, retrofitProvider);
  }

  public static LogbookService provideLogbookService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLogbookService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
