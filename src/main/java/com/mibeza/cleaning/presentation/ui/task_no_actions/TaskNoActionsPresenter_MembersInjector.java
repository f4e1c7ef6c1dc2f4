/*
 * Sets the two PreferenceHandler members of an existing TaskNoActionsPresenter through
 * BasePresenter_MembersInjector, without constructing anything.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskNoActionsPresenter_MembersInjector
    implements MembersInjector<TaskNoActionsPresenter> {
  /**
   * Each provider is queried once per injectMembers call, so every injection may receive a new
   * handler if the binding is unscoped.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TaskNoActionsPresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<TaskNoActionsPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TaskNoActionsPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(TaskNoActionsPresenter instance) {
    // Performs the same member steps as TaskNoActionsPresenter_Factory.get, for instances
    // constructed elsewhere.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
