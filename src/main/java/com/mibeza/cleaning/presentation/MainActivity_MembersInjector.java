/*
 * Dagger members injector for `MainActivity`. `MainActivity` declares no injectable fields of its
 * own, so it holds providers for the three fields declared in `BaseActivity`. It writes them
 * through the static setters of `BaseActivity_MembersInjector`. Each `injectMembers` call asks
 * every provider once, so the activity receives whatever instances those providers hand out at
 * that moment.
 */
package com.mibeza.cleaning.presentation;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The setters live in the base injector because `mPresenter`, `mPreferenceHandler` and
    // `mProgressIndicator` are package-private fields of `BaseActivity`. Only code in that package
    // can assign them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }
}
