/*
 * Dagger injector that fills MainTabActivity's inherited presenter, preference handler and
 * progress indicator fields from three providers, using the helper methods BaseActivity's own
 * injector exposes.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create and the constructor only store them, and nothing
 * is fetched until injectMembers runs.
 */
public final class MainTabActivity_MembersInjector implements MembersInjector<MainTabActivity> {
  private final Provider<MainTabPresenter> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  public MainTabActivity_MembersInjector(Provider<MainTabPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static MembersInjector<MainTabActivity> create(
      Provider<MainTabPresenter> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new MainTabActivity_MembersInjector(mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  @Override
  public void injectMembers(MainTabActivity instance) {
    // Calls get() on each provider once per injection, in presenter, preferences, progress order;
    // whether the same instance comes back each time depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }
}
