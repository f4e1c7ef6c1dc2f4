/*
 * Dagger factory that builds a configuration presenter. It passes the use case to the constructor,
 * then sets the base presenter's two preference handler fields through the base injector. get
 * creates a new presenter on every call, while create and newInstance are static ways to build the
 * factory or a bare presenter.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationPresenter_Factory implements Factory<ConfigurationPresenter> {
  private final Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider;

  /**
   * The two preference handler providers feed separate base presenter fields, and whether they
   * supply one instance or two depends on the component's bindings.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public ConfigurationPresenter_Factory(Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getJobByIDUseCaseProvider = getJobByIDUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public ConfigurationPresenter get() {
    ConfigurationPresenter instance = newInstance(getJobByIDUseCaseProvider.get());
    // Field injection happens after construction, so these handlers are not yet set while the
    // constructor runs.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static ConfigurationPresenter_Factory create(
      Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new ConfigurationPresenter_Factory(getJobByIDUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  public static ConfigurationPresenter newInstance(GetJobByIDUseCase getJobByIDUseCase) {
    return new ConfigurationPresenter(getJobByIDUseCase);
  }
}
