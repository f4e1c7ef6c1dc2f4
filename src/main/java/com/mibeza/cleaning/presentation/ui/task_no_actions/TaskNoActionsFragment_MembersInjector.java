/*
 * Supplies a TaskNoActionsFragment with its presenter. Each injectMembers call fetches one
 * instance from the provider and hands it to the base fragment's setter,
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskNoActionsFragment_MembersInjector
    implements MembersInjector<TaskNoActionsFragment> {
  private final Provider<TaskNoActionsPresenter> mPresenterProvider;

  public TaskNoActionsFragment_MembersInjector(
      Provider<TaskNoActionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskNoActionsFragment> create(
      Provider<TaskNoActionsPresenter> mPresenterProvider) {
    return new TaskNoActionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskNoActionsFragment instance) {
    // provider.get() runs on every injection, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
