/*
 * Base for presenters: it keeps a reference to one view, collects RxJava subscriptions in a
 * composite, and reads session objects such as the user, platform, location, settings and selected
 * job from the injected PreferenceHandler. The preference readers depend on Dagger having injected
 * mPreferenceHandler first; calling them before injection throws a NullPointerException.
 */
package com.mibeza.cleaning.presentation.base.presenter;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.settings.MibezaSettings;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Holds the attached view, the subscriptions started for it and readers of the saved session
 * values. Subscriptions may be added before a view is attached; detachView disposes them.
 */
public abstract class BasePresenter<V extends BaseView> {

    @Inject
    PreferenceHandler handler;
    @Inject
    PreferenceHandler mPreferenceHandler;

    /**
     * Subscriptions added after detachView are tracked again and cleared by the next detachView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private V mView;

    public BasePresenter() {
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // clear, not dispose: the presenter stays usable for later subscriptions.
        mDisposables.clear();
    }

    /**
     * Null before attachView and after detachView; check isViewAttached before calling into it
     * from late results.
     */
    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public PreferenceHandler getPreferenceHandler() {
        return mPreferenceHandler;
    }

    public Location getCurrentLocation() {
        return mPreferenceHandler.getObject(PreferenceKeys.CURRENT_LOCATION, Location.class);
    }

    public Platform getCurrentPlatform() {
        return mPreferenceHandler.getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class);
    }

    public MibezaSettings getSettings() {
        return mPreferenceHandler.getObject(PreferenceKeys.MIBEZA_SETTINGS, MibezaSettings.class);
    }

    public User getUser() {
        return mPreferenceHandler.getObject(PreferenceKeys.USER, User.class);
    }

    public JobItem getSelectedJob() {
        return mPreferenceHandler.getObject(PreferenceKeys.SELECTED_JOB_ITEM, JobItem.class);
    }

    /**
     * Passes null as the default, so a missing id is expected to come back as null.
     */
    public String getSelectedJobId() {
        return mPreferenceHandler.getString(PreferenceKeys.SELECTED_JOB_ID, null);
    }

    public boolean isUserAdmin() {
        User user = getUser();
        // With no saved user this is false rather than a NullPointerException.
        return user != null && user.isAdmin();
    }
}
