/*
 * Builds PeriodicTasksPresenter objects for Dagger. Two use cases go to the constructor, and two
 * PreferenceHandler values go to fields that BasePresenter_MembersInjector sets. Every call to get
 * creates a new presenter and asks each of the four providers once, so any reuse of instances
 * depends on the providers themselves.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.periodic.CompleatePeriodicTaskUseCase;
import com.mibeza.cleaning.domain.usecases.periodic.GetPeriodicTasksUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicTasksPresenter_Factory implements Factory<PeriodicTasksPresenter> {
  private final Provider<GetPeriodicTasksUseCase> getPeriodicTasksUseCaseProvider;

  private final Provider<CompleatePeriodicTaskUseCase> compleatePeriodicTaskUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  /**
   * This provider is kept apart from handlerProvider although both yield PreferenceHandler,
   * because each feeds a different injected member. Whether they return the same object depends on
   * the bindings behind them.
   */
  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public PeriodicTasksPresenter_Factory(
      Provider<GetPeriodicTasksUseCase> getPeriodicTasksUseCaseProvider,
      Provider<CompleatePeriodicTaskUseCase> compleatePeriodicTaskUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getPeriodicTasksUseCaseProvider = getPeriodicTasksUseCaseProvider;
    this.compleatePeriodicTaskUseCaseProvider = compleatePeriodicTaskUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public PeriodicTasksPresenter get() {
    // Construction has to come first, because the two members below can only be set on an object
    // that already exists.
    PeriodicTasksPresenter instance = newInstance(getPeriodicTasksUseCaseProvider.get(), compleatePeriodicTaskUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them, so nothing is resolved until get runs.
   */
  public static PeriodicTasksPresenter_Factory create(
      Provider<GetPeriodicTasksUseCase> getPeriodicTasksUseCaseProvider,
      Provider<CompleatePeriodicTaskUseCase> compleatePeriodicTaskUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new PeriodicTasksPresenter_Factory(getPeriodicTasksUseCaseProvider, compleatePeriodicTaskUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Builds the presenter from ready values with no member injection, so code that uses it directly
   * must set the two PreferenceHandler fields itself.
   */
  public static PeriodicTasksPresenter newInstance(
      GetPeriodicTasksUseCase getPeriodicTasksUseCase,
      CompleatePeriodicTaskUseCase compleatePeriodicTaskUseCase) {
    return new PeriodicTasksPresenter(getPeriodicTasksUseCase, compleatePeriodicTaskUseCase);
  }
}
