/*
 * Dagger members injector for the three injected fields of `BaseActivity`. The instance method
 * reads each provider once and assigns the field. The static setters are public so that injectors
 * for concrete subclasses, such as `MainActivity_MembersInjector`, can reuse them, because the
 * fields are only reachable from this package.
 */
package com.mibeza.cleaning.presentation.base;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  /**
   * This is typed as `Provider<P>`, so the presenter injected always matches the activity's own
   * presenter type parameter.
   */
  private final Provider<P> mPresenterProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  private final Provider<ProgressIndicator> mProgressIndicatorProvider;

  public BaseActivity_MembersInjector(
      Provider<P> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    this.mProgressIndicatorProvider = mProgressIndicatorProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider,
      Provider<ProgressIndicator> mProgressIndicatorProvider) {
    return new BaseActivity_MembersInjector<P>(
        mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The three fields are independent. Their order matters only if the providers themselves have
    // side effects.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
  }

  /**
   * This writes the package-private field directly. It succeeds because this class shares
   * `BaseActivity`'s package.
   */
  public static <P extends BasePresenter> void injectMPresenter(
      BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <P extends BasePresenter> void injectMPreferenceHandler(
      BaseActivity<P> instance, PreferenceHandler mPreferenceHandler) {
    instance.mPreferenceHandler = mPreferenceHandler;
  }

  public static <P extends BasePresenter> void injectMProgressIndicator(
      BaseActivity<P> instance, ProgressIndicator mProgressIndicator) {
    instance.mProgressIndicator = mProgressIndicator;
  }
}
