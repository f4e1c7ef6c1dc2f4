/*
 * Injects a SignInActivity's presenter, preference handler and progress indicator, all fields
 * declared on BaseActivity, passing each one through BaseActivity_MembersInjector. Android creates
 * the activity itself, so these values are set on an instance that already exists rather than
 * passed through a constructor. Each injectMembers call draws a new value from every provider, and
 * the providers' scopes decide whether the activity shares objects with other screens.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInPresenter> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  public SignInActivity_MembersInjector(Provider<SignInPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new SignInActivity_MembersInjector(mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The presenter is set first, then the preference handler and the progress indicator. Each
    // value is written into the BaseActivity field of the same name.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }
}
