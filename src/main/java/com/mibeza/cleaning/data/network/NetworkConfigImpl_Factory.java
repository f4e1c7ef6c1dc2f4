/*
 * Dagger factory that builds NetworkConfigImpl from a PreferenceHandler provider. create wraps the
 * provider. get asks the provider for a handler on each call and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.mibeza.cleaning.data.network;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigImpl_Factory implements Factory<NetworkConfigImpl> {
  private final Provider<PreferenceHandler> sessionPrefHelperProvider;

  public NetworkConfigImpl_Factory(Provider<PreferenceHandler> sessionPrefHelperProvider) {
    this.sessionPrefHelperProvider = sessionPrefHelperProvider;
  }

  @Override
  public NetworkConfigImpl get() {
    return newInstance(sessionPrefHelperProvider.get());
  }

  public static NetworkConfigImpl_Factory create(
      Provider<PreferenceHandler> sessionPrefHelperProvider) {
    return new NetworkConfigImpl_Factory(sessionPrefHelperProvider);
  }

  public static NetworkConfigImpl newInstance(PreferenceHandler sessionPrefHelper) {
    return new NetworkConfigImpl(sessionPrefHelper);
  }
}
