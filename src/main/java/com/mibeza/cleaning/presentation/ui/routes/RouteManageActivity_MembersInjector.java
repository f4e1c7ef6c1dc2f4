/*
 * Dagger member injection for RouteManageActivity. After the activity is constructed,
 * injectMembers writes a presenter, a PreferenceHandler and a ProgressIndicator into fields
 * declared on BaseActivity. None of these values exist when the activity's constructor runs.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteManageActivity_MembersInjector implements MembersInjector<RouteManageActivity> {
    private final Provider<RouteManagePresenter> mPresenterProvider;

    private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

    private final Provider<ProgressIndicator> mProgressIndicatorProvider;

    public RouteManageActivity_MembersInjector(Provider<RouteManagePresenter> mPresenterProvider,
                                               Provider<PreferenceHandler> mPreferenceHandlerProvider,
                                               Provider<ProgressIndicator> mProgressIndicatorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
        this.mProgressIndicatorProvider = mProgressIndicatorProvider;
    }

    /**
     * This static factory returns the same kind of injector as the constructor, built from the
     * same three providers.
     */
    public static MembersInjector<RouteManageActivity> create(
            Provider<RouteManagePresenter> mPresenterProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider,
            Provider<ProgressIndicator> mProgressIndicatorProvider) {
        return new RouteManageActivity_MembersInjector(mPresenterProvider, mPreferenceHandlerProvider, mProgressIndicatorProvider);
    }

    @Override
    public void injectMembers(RouteManageActivity instance) {
        // Fields are set in the order presenter, preference handler, progress indicator, and each
        // provider is asked again on every call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
        BaseActivity_MembersInjector.injectMProgressIndicator(instance, mProgressIndicatorProvider.get());
    }
}
