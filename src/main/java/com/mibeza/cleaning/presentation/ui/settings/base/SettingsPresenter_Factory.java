/*
 * Dagger factory for SettingsPresenter. get builds a presenter from the use case provider through
 * newInstance, then writes the two PreferenceHandler fields declared in BasePresenter, each from
 * its own provider. create only wraps the providers. newInstance returns a bare presenter with
 * neither base field set.
 */
package com.mibeza.cleaning.presentation.ui.settings.base;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.mibeza.ResetDemoDataUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<ResetDemoDataUseCase> resetDemoDataUseCaseProvider;

  /**
   * There are two separate providers of the same type, one for each base presenter field: handler
   * and mPreferenceHandler.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public SettingsPresenter_Factory(
      Provider<ResetDemoDataUseCase> resetDemoDataUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.resetDemoDataUseCaseProvider = resetDemoDataUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The constructor takes only the use case, so the instance is incomplete until both field
    // injections below have run.
    SettingsPresenter instance = newInstance(resetDemoDataUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static SettingsPresenter_Factory create(
      Provider<ResetDemoDataUseCase> resetDemoDataUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new SettingsPresenter_Factory(resetDemoDataUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  public static SettingsPresenter newInstance(ResetDemoDataUseCase resetDemoDataUseCase) {
    return new SettingsPresenter(resetDemoDataUseCase);
  }
}
