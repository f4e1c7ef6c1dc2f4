/*
 * Builds DashboardRepositoryImpl for Dagger from a preference-handler provider and a service
 * provider. get takes one instance from each and hands them to newInstance, and create wraps the
 * two providers in a new factory. No instance is kept between calls.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.DashboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<DashboardService> dashboardServiceProvider;

  public DashboardRepositoryImpl_Factory(Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<DashboardService> dashboardServiceProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.dashboardServiceProvider = dashboardServiceProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    // newInstance takes the preference handler first, matching the repository constructor's
    // parameter order.
    return newInstance(preferenceHandlerProvider.get(), dashboardServiceProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<DashboardService> dashboardServiceProvider) {
    return new DashboardRepositoryImpl_Factory(preferenceHandlerProvider, dashboardServiceProvider);
  }

  public static DashboardRepositoryImpl newInstance(PreferenceHandler preferenceHandler,
      DashboardService dashboardService) {
    // Builds the repository straight from instances, without going through providers.
    return new DashboardRepositoryImpl(preferenceHandler, dashboardService);
  }
}
