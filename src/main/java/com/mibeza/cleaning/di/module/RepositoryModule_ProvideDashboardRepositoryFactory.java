/*
 * Gives Dagger a DashboardRepository by calling RepositoryModule.provideDashboardRepository with a
 * DashboardService and a PreferenceHandler. get takes the service and then the handler from their
 * providers and passes them to the static provideDashboardRepository. That method throws a
 * NullPointerException with the fixed message if the module returns null. The factory keeps only
 * the module and the two providers, never a built repository.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.DashboardService;
import com.mibeza.cleaning.data.repository.DashboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDashboardRepositoryFactory
    implements Factory<DashboardRepository> {
  private final RepositoryModule module;

  private final Provider<DashboardService> dashboardServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RepositoryModule_ProvideDashboardRepositoryFactory(
      RepositoryModule module,
      Provider<DashboardService> dashboardServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.dashboardServiceProvider = dashboardServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public DashboardRepository get() {
    // Each call reaches provideDashboardRepository, which constructs a new DashboardRepositoryImpl
    // with the handler first and the service second.
    return provideDashboardRepository(module, dashboardServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static RepositoryModule_ProvideDashboardRepositoryFactory create(
      RepositoryModule module,
      Provider<DashboardService> dashboardServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RepositoryModule_ProvideDashboardRepositoryFactory(
        module, dashboardServiceProvider, preferenceHandlerProvider);
  }

  /**
   * Takes the service before the handler, matching the module method's parameters rather than the
   * DashboardRepositoryImpl constructor.
   */
  public static DashboardRepository provideDashboardRepository(
      RepositoryModule instance, DashboardService dashboardService, PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNull(
        instance.provideDashboardRepository(dashboardService, preferenceHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
