/*
 * Dagger factory for ChangeDashboardStatusUseCase: create() wraps a repository provider, and each
 * get() pulls a repository from it and constructs a fresh use case through newInstance.
 */
package com.mibeza.cleaning.domain.usecases.dashboard;

import com.mibeza.cleaning.data.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDashboardStatusUseCase_Factory implements Factory<ChangeDashboardStatusUseCase> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public ChangeDashboardStatusUseCase_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public ChangeDashboardStatusUseCase get() {
    // Calling the provider here, not in the constructor, puts off the repository lookup until a
    // use case is actually requested.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static ChangeDashboardStatusUseCase_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new ChangeDashboardStatusUseCase_Factory(dashboardRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ChangeDashboardStatusUseCase newInstance(DashboardRepository dashboardRepository) {
    return new ChangeDashboardStatusUseCase(dashboardRepository);
  }
}
