/*
 * Sets the fragment's presenter by fetching one from the provider and handing it to the base
 * fragment's injector on each injectMembers call.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerSimpleFragment_MembersInjector implements MembersInjector<TimerSimpleFragment> {
  private final Provider<TimerSimplePresenter> mPresenterProvider;

  public TimerSimpleFragment_MembersInjector(Provider<TimerSimplePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimerSimpleFragment> create(
      Provider<TimerSimplePresenter> mPresenterProvider) {
    return new TimerSimpleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimerSimpleFragment instance) {
    // Provider.get runs per injection; whether that yields a fresh presenter depends on how the
    // presenter is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
