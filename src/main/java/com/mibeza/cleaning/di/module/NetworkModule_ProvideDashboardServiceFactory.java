/*
 * Adapts NetworkModule.provideDashboardService to Dagger's Factory. get resolves a Retrofit from
 * its provider and has the module create the DashboardService from it. The static method serves
 * callers that already hold a Retrofit.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.DashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDashboardServiceFactory implements Factory<DashboardService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDashboardServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    // The module method expects the WITH_TOKEN Retrofit; this factory passes on whichever instance
    // its provider returns, unchecked.
    return provideDashboardService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDashboardServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDashboardServiceFactory(module, retrofitProvider);
  }

  public static DashboardService provideDashboardService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDashboardService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
