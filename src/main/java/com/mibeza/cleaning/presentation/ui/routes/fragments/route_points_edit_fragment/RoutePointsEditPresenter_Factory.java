/*
 * Creates RoutePointsEditPresenter objects for Dagger in two steps. get() first builds the
 * presenter through newInstance from the create-job, remove-route and edit-job use case providers.
 * It then sets the two PreferenceHandler fields that BasePresenter declares, through
 * BasePresenter_MembersInjector. Because those fields are filled only after the constructor
 * returns, the constructor cannot use them. create() only wraps the five providers, and every
 * get() call asks each provider again, so whether use cases or handlers are shared follows the
 * providers' own scoping.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewJobUseCase;
import com.mibeza.cleaning.domain.usecases.routes.EditJobUseCase;
import com.mibeza.cleaning.domain.usecases.routes.RemoveRouteUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutePointsEditPresenter_Factory implements Factory<RoutePointsEditPresenter> {
  private final Provider<CreateNewJobUseCase> createNewJobUseCaseProvider;

  private final Provider<RemoveRouteUseCase> removeRouteUseCaseProvider;

  private final Provider<EditJobUseCase> editJobUseCaseProvider;

  /**
   * Two providers of the same type are kept apart because they fill two different BasePresenter
   * fields, handler and mPreferenceHandler.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public RoutePointsEditPresenter_Factory(Provider<CreateNewJobUseCase> createNewJobUseCaseProvider,
      Provider<RemoveRouteUseCase> removeRouteUseCaseProvider,
      Provider<EditJobUseCase> editJobUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.createNewJobUseCaseProvider = createNewJobUseCaseProvider;
    this.removeRouteUseCaseProvider = removeRouteUseCaseProvider;
    this.editJobUseCaseProvider = editJobUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public RoutePointsEditPresenter get() {
    RoutePointsEditPresenter instance =
        newInstance(
            createNewJobUseCaseProvider.get(),
            removeRouteUseCaseProvider.get(),
            editJobUseCaseProvider.get());
    // Both injections run after construction; the handler value goes in before the
    // mPreferenceHandler value.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static RoutePointsEditPresenter_Factory create(
      Provider<CreateNewJobUseCase> createNewJobUseCaseProvider,
      Provider<RemoveRouteUseCase> removeRouteUseCaseProvider,
      Provider<EditJobUseCase> editJobUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new RoutePointsEditPresenter_Factory(
        createNewJobUseCaseProvider,
        removeRouteUseCaseProvider,
        editJobUseCaseProvider,
        handlerProvider,
        mPreferenceHandlerProvider);
  }

  /**
   * Runs the constructor alone, so a presenter obtained here lacks the two handler fields that
   * get() injects right afterwards.
   */
  public static RoutePointsEditPresenter newInstance(CreateNewJobUseCase createNewJobUseCase,
      RemoveRouteUseCase removeRouteUseCase, EditJobUseCase editJobUseCase) {
    return new RoutePointsEditPresenter(createNewJobUseCase, removeRouteUseCase, editJobUseCase);
  }
}
