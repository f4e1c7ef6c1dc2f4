/*
 * Dagger factory for GetDashboardUseCase: get() draws a repository from the stored provider and
 * passes it to newInstance, so each call yields a separate use case with its own stored ids.
 */
package com.mibeza.cleaning.domain.usecases.dashboard;

import com.mibeza.cleaning.data.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardUseCase_Factory implements Factory<GetDashboardUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public GetDashboardUseCase_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public GetDashboardUseCase get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  /**
   * Static entry that wraps the provider in a new factory.
   */
  public static GetDashboardUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new GetDashboardUseCase_Factory(dashboardRepositoryProvider);
  }

  public static GetDashboardUseCase newInstance(DashboardRepository dashboardRepository) {
    return new GetDashboardUseCase(dashboardRepository);
  }
}
