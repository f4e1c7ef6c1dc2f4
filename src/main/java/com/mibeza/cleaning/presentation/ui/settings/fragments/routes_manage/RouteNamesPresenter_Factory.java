/*
 * Dagger Factory that builds RouteNamesPresenter. get() first constructs it through the @Inject
 * constructor with a use case from its provider. It then sets the two PreferenceHandler fields
 * inherited from BasePresenter, handler and mPreferenceHandler, through
 * BasePresenter_MembersInjector. Every get() call creates a new presenter and draws fresh values
 * from all three providers.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteNamesPresenter_Factory implements Factory<RouteNamesPresenter> {
  private final Provider<GetJobsUseCase> getJobsUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public RouteNamesPresenter_Factory(Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public RouteNamesPresenter get() {
    // Construction comes before field injection, so handler and mPreferenceHandler are still unset
    // while the constructor runs.
    RouteNamesPresenter instance = newInstance(getJobsUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static RouteNamesPresenter_Factory create(
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new RouteNamesPresenter_Factory(getJobsUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * This path only runs the constructor; a caller using it must set the two PreferenceHandler
   * fields separately, as get() does.
   */
  public static RouteNamesPresenter newInstance(GetJobsUseCase getJobsUseCase) {
    return new RouteNamesPresenter(getJobsUseCase);
  }
}
