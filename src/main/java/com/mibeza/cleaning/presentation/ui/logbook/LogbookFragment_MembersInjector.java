/*
 * Supplies a LogbookFragment with its presenter: each injectMembers call takes an instance from
 * the provider and hands it to BaseFragment's injector.
 */
package com.mibeza.cleaning.presentation.ui.logbook;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookFragment_MembersInjector implements MembersInjector<LogbookFragment> {
  private final Provider<LogbookPresenter> mPresenterProvider;

  public LogbookFragment_MembersInjector(Provider<LogbookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogbookFragment> create(
      Provider<LogbookPresenter> mPresenterProvider) {
    return new LogbookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogbookFragment instance) {
    // LogbookFragment declares no injected fields of its own, so the base presenter field is the
    // only one set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
