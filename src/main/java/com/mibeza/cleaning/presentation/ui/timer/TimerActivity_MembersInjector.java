/*
 * Fills a TimerActivity's injectable fields, which are declared on its base activity, with values
 * from three providers given at construction or through create.
 */
package com.mibeza.cleaning.presentation.ui.timer;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TimerActivity_MembersInjector implements MembersInjector<TimerActivity> {
  private final Provider<TimerPresenter> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  /**
   * Keeps the providers rather than values, so each injectMembers call asks them again.
   */
  public TimerActivity_MembersInjector(Provider<TimerPresenter> mPresenterProvider, Provider<PreferenceHandler> mPreferenceHandlerProvider, Provider<ProgressIndicator> mProgressIndicatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static MembersInjector<TimerActivity> create(Provider<TimerPresenter> mPresenterProvider, Provider<PreferenceHandler> mPreferenceHandlerProvider, Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new TimerActivity_MembersInjector(mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  /**
   * Takes one value from each provider per call and writes it through the base activity's injector
   * helpers; whether values are shared across calls depends on how each provider is bound.
   */
  @Override
  public void injectMembers(TimerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }
}
