/*
 * Dagger factory for GetDashboardTimerLogsUseCase that holds a repository provider; get() fetches
 * a repository from it on every call and builds a new use case through newInstance.
 */
package com.mibeza.cleaning.domain.usecases.dashboard;

import com.mibeza.cleaning.data.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardTimerLogsUseCase_Factory implements Factory<GetDashboardTimerLogsUseCase> {
  /**
   * Kept as a provider rather than a repository so the lookup happens on each get().
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public GetDashboardTimerLogsUseCase_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public GetDashboardTimerLogsUseCase get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static GetDashboardTimerLogsUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new GetDashboardTimerLogsUseCase_Factory(dashboardRepositoryProvider);
  }

  /**
   * Used by get(), and usable directly when a repository is already available.
   */
  public static GetDashboardTimerLogsUseCase newInstance(DashboardRepository dashboardRepository) {
    return new GetDashboardTimerLogsUseCase(dashboardRepository);
  }
}
