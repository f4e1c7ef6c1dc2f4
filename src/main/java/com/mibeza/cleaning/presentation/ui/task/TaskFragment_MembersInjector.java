/*
 * Sets the presenter field of a TaskFragment. On each injectMembers call it takes one
 * TaskPresenter from the provider and hands it to BaseFragment_MembersInjector. So the field
 * written is the one declared on BaseFragment.
 */
package com.mibeza.cleaning.presentation.ui.task;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> mPresenterProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
