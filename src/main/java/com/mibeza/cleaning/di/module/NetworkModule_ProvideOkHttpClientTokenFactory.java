/*
 * Builds the OkHttpClient that NetworkModule.provideOkHttpClientToken makes from both a
 * NetworkConfig and the PreferenceHandler. get takes the config first and the handler second from
 * their providers, then passes both to the static provideOkHttpClientToken. That method throws a
 * NullPointerException with the fixed message if the module returns null. This factory and
 * NetworkModule_ProvideOkHttpClientFactory both produce OkHttpClient, so the wiring decides which
 * one a consumer receives, not the type.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientTokenFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigurationImplProvider;

  /**
   * Supplies the PreferenceHandler that the module method receives as sessionPrefHelper.
   */
  private final Provider<PreferenceHandler> sessionPrefHelperProvider;

  public NetworkModule_ProvideOkHttpClientTokenFactory(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigurationImplProvider,
      Provider<PreferenceHandler> sessionPrefHelperProvider) {
    this.module = module;
    this.networkConfigurationImplProvider = networkConfigurationImplProvider;
    this.sessionPrefHelperProvider = sessionPrefHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientToken(
        module, networkConfigurationImplProvider.get(), sessionPrefHelperProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientTokenFactory create(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigurationImplProvider,
      Provider<PreferenceHandler> sessionPrefHelperProvider) {
    return new NetworkModule_ProvideOkHttpClientTokenFactory(
        module, networkConfigurationImplProvider, sessionPrefHelperProvider);
  }

  public static OkHttpClient provideOkHttpClientToken(
      NetworkModule instance,
      NetworkConfig networkConfigurationImpl,
      PreferenceHandler sessionPrefHelper) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClientToken(networkConfigurationImpl, sessionPrefHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
