/*
 * Builds TaskNoActionsPresenter instances. get() constructs one with the use case from its
 * provider, then sets two PreferenceHandler members on the base presenter through
 * BasePresenter_MembersInjector, one for handler and one for mPreferenceHandler. create wraps the
 * three providers. newInstance runs only the constructor and leaves those members unset.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusNoActionsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskNoActionsPresenter_Factory implements Factory<TaskNoActionsPresenter> {
  private final Provider<ChangeTaskStatusNoActionsUseCase> changeTaskStatusNoActionsUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  /**
   * Has the same type as handlerProvider. The two feed separate base-presenter members and may
   * yield the same or different handlers depending on how they are bound.
   */
  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TaskNoActionsPresenter_Factory(
      Provider<ChangeTaskStatusNoActionsUseCase> changeTaskStatusNoActionsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.changeTaskStatusNoActionsUseCaseProvider = changeTaskStatusNoActionsUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public TaskNoActionsPresenter get() {
    // Members are set only after construction, so the constructor cannot use the preference
    // handler. presentView reads it later.
    TaskNoActionsPresenter instance = newInstance(changeTaskStatusNoActionsUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static TaskNoActionsPresenter_Factory create(
      Provider<ChangeTaskStatusNoActionsUseCase> changeTaskStatusNoActionsUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TaskNoActionsPresenter_Factory(changeTaskStatusNoActionsUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  public static TaskNoActionsPresenter newInstance(
      ChangeTaskStatusNoActionsUseCase changeTaskStatusNoActionsUseCase) {
    return new TaskNoActionsPresenter(changeTaskStatusNoActionsUseCase);
  }
}
