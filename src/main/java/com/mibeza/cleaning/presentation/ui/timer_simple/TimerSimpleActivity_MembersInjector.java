/*
 * A Dagger MembersInjector for TimerSimpleActivity that keeps three providers, for the presenter,
 * preference handler and progress indicator. Each injectMembers call takes one instance from every
 * provider and writes it into the activity through the static helpers of
 * BaseActivity_MembersInjector. Whether instances are shared between injections depends on how
 * those providers are scoped. The static create factory only forwards to the constructor.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerSimpleActivity_MembersInjector implements MembersInjector<TimerSimpleActivity> {
  private final Provider<TimerSimplePresenter> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  public TimerSimpleActivity_MembersInjector(
      Provider<TimerSimplePresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    // The providers are stored as given, with no null checks, and are read only inside
    // injectMembers.
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static MembersInjector<TimerSimpleActivity> create(
      Provider<TimerSimplePresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new TimerSimpleActivity_MembersInjector(
        mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  @Override
  public void injectMembers(TimerSimpleActivity instance) {
    // Fields are set in a fixed order, presenter first, then the preference handler, then the
    // progress indicator. Each provider's get() is called exactly once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }
}
