/*
 * Adapts ApplicationModule.provideNetworkConfig to Dagger's Factory interface. On each get it
 * resolves a PreferenceHandler from its provider and passes it to the module method. That method
 * builds a new NetworkConfigImpl on every call, and this factory keeps no instance between calls.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  private final ApplicationModule module;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public ApplicationModule_ProvideNetworkConfigFactory(
      ApplicationModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public NetworkConfig get() {
    // The handler is resolved first, so any failure in its provider surfaces before any config is
    // constructed.
    return provideNetworkConfig(module, preferenceHandlerProvider.get());
  }

  public static ApplicationModule_ProvideNetworkConfigFactory create(
      ApplicationModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new ApplicationModule_ProvideNetworkConfigFactory(module, preferenceHandlerProvider);
  }

  public static NetworkConfig provideNetworkConfig(
      ApplicationModule instance, PreferenceHandler preferenceHandler) {
    // A null from the module method is rejected with a NullPointerException carrying this message,
    // so injection fails where the object is created.
    return Preconditions.checkNotNull(
        instance.provideNetworkConfig(preferenceHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
