/*
 * Fills the injectable fields of an existing SplashScreenActivity. The three providers are
 * captured once, through the constructor or create, and serve every instance injected. On each
 * injectMembers call, every provider is asked for one value, which goes to a static setter of
 * BaseActivity_MembersInjector. So the fields written are the ones declared on the base activity,
 * not on SplashScreenActivity.
 */
package com.mibeza.cleaning.presentation.ui.splash_screen;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenPresenter> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new SplashScreenActivity_MembersInjector(mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The presenter, the preference handler and the progress indicator are set in that order. Each
    // get() may return a new or a shared object, depending on how its provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }
}
