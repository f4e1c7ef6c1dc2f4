/*
 * Builds ChangeModePresenter objects for the dependency graph. get constructs the presenter with
 * its two use cases, then fills the two preference-handler fields declared in BasePresenter.
 * Because those fields are set only after the constructor returns, the constructor cannot use
 * them.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeModePresenter_Factory implements Factory<ChangeModePresenter> {
  private final Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider;

  private final Provider<GetJobsUseCase> getJobsUseCaseProvider;

  /**
   * Two separate providers of the same type feed two different base-presenter fields, handler and
   * mPreferenceHandler.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public ChangeModePresenter_Factory(
      Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider,
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getJobByIDUseCaseProvider = getJobByIDUseCaseProvider;
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public ChangeModePresenter get() {
    // The constructor runs first; field injection follows on the finished instance.
    ChangeModePresenter instance = newInstance(getJobByIDUseCaseProvider.get(), getJobsUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Creates a factory from the four providers, passing them in the same order as the constructor.
   */
  public static ChangeModePresenter_Factory create(
      Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider,
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new ChangeModePresenter_Factory(getJobByIDUseCaseProvider, getJobsUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Constructs a presenter with the use cases only; a presenter made this way has no preference
   * handlers until they are injected.
   */
  public static ChangeModePresenter newInstance(GetJobByIDUseCase getJobByIDUseCase,
      GetJobsUseCase getJobsUseCase) {
    return new ChangeModePresenter(getJobByIDUseCase, getJobsUseCase);
  }
}
