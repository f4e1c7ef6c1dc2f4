/*
 * Produces a Retrofit through NetworkModule.provideRetrofit from an OkHttpClient and a
 * NetworkConfig. get fetches the client first and the config second from their providers, then
 * passes both to the static provideRetrofit. That method throws a NullPointerException with the
 * fixed message if the module returns null. The service factories in this package take a
 * Provider<Retrofit>, the type this factory produces.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Both OkHttpClient factories produce this type, so which client reaches the module is set by
   * the provider handed to create.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<NetworkConfig> networkConfigurationImplProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<NetworkConfig> networkConfigurationImplProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.networkConfigurationImplProvider = networkConfigurationImplProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, httpClientProvider.get(), networkConfigurationImplProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<NetworkConfig> networkConfigurationImplProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, httpClientProvider, networkConfigurationImplProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance, OkHttpClient httpClient, NetworkConfig networkConfigurationImpl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(httpClient, networkConfigurationImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
