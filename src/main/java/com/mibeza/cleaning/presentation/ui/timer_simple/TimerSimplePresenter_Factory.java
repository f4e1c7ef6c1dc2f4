/*
 * Builds TimerSimplePresenter instances for Dagger. get() constructs a presenter with a use case
 * from its provider, then injects the base presenter's two PreferenceHandler members, handler and
 * mPreferenceHandler. Each get() call pulls values from all three providers and returns a new
 * presenter. The static methods create and newInstance let the wiring code build the factory or a
 * bare presenter.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardTimerLogsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerSimplePresenter_Factory implements Factory<TimerSimplePresenter> {
  private final Provider<GetDashboardTimerLogsUseCase> getDashboardTimerLogsUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  /**
   * A second PreferenceHandler provider, feeding a separately injected base field.
   */
  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TimerSimplePresenter_Factory(
      Provider<GetDashboardTimerLogsUseCase> getDashboardTimerLogsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getDashboardTimerLogsUseCaseProvider = getDashboardTimerLogsUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public TimerSimplePresenter get() {
    // The constructor has to run first, because member injection needs the built instance.
    TimerSimplePresenter instance = newInstance(getDashboardTimerLogsUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static TimerSimplePresenter_Factory create(
      Provider<GetDashboardTimerLogsUseCase> getDashboardTimerLogsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TimerSimplePresenter_Factory(getDashboardTimerLogsUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  public static TimerSimplePresenter newInstance(GetDashboardTimerLogsUseCase getDashboardTimerLogsUseCase) {
    return new TimerSimplePresenter(getDashboardTimerLogsUseCase);
  }
}
