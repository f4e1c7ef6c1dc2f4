/*
 * Builds an OkHttpClient through NetworkModule.provideOkHttpClient from a NetworkConfig. get takes
 * the config from its provider on each call and passes it to the static provideOkHttpClient. That
 * method throws a NullPointerException with the fixed message when the module yields null. Unlike
 * the client from NetworkModule_ProvideOkHttpClientTokenFactory, this one is made without a
 * PreferenceHandler.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigurationImplProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<NetworkConfig> networkConfigurationImplProvider) {
    this.module = module;
    this.networkConfigurationImplProvider = networkConfigurationImplProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no client, so every get leads to a fresh module call.
    return provideOkHttpClient(module, networkConfigurationImplProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module, Provider<NetworkConfig> networkConfigurationImplProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, networkConfigurationImplProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance, NetworkConfig networkConfigurationImpl) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(networkConfigurationImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
