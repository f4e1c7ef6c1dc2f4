/*
 * Base for activities bound to a presenter. In `onCreate` it optionally inflates a layout wrapped
 * in a `CoordinatorLayout` and binds views with ButterKnife. It then builds a Dagger activity
 * component, lets the subclass inject itself, and attaches itself to the injected presenter.
 * `onDestroy` reverses the binding and the presenter attachment. Errors and messages appear as
 * short toasts, and progress is shown through an injected indicator.
 */
package com.mibeza.cleaning.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.di.component.ActivityComponent;
import com.mibeza.cleaning.di.component.ConfigPersistentComponent;
import com.mibeza.cleaning.di.component.DaggerConfigPersistentComponent;
import com.mibeza.cleaning.di.module.ActivityModule;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;
import com.mibeza.cleaning.presentation.base.retry.RetryAction;
import com.mibeza.cleaning.presentation.base.view.BaseView;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import javax.inject.Inject;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView<P> {

    @Inject
    P mPresenter;
    @Inject
    PreferenceHandler mPreferenceHandler;
    @Inject
    ProgressIndicator mProgressIndicator;

    /**
     * This is rebuilt in every `onCreate`, so it lives only as long as this activity instance.
     */
    private ActivityComponent mActivityComponent;

    private Unbinder mUnbinder;
    /**
     * This stays null when the subclass reports layout -1.
     */
    private View mContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. Views must exist before ButterKnife binds them. The component must
        // exist before `injectToComponent` calls `getComponent()`. `mPresenter` is null until
        // injection, so `attachView` must come last.
        setContentView();
        mUnbinder = ButterKnife.bind(this);
        createActivityComponent();
        injectToComponent();
        mPresenter.attachView(this);
    }

    protected abstract void injectToComponent();

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The views are unbound first, then the presenter drops its reference to this activity,
        // before the framework tears the activity down.
        mUnbinder.unbind();
        mPresenter.detachView();
        super.onDestroy();
    }

    public ActivityComponent getComponent() {
        return mActivityComponent;
    }

    private void setContentView() {
        // Layout -1 means a content-less activity. No view is set, and ButterKnife then binds
        // nothing.
        if (getLayoutResource() == -1) {
            return;
        }

        // With a null parent, the root's own layout params are ignored. That is acceptable because
        // the root either gets wrapped below or is set as content directly.
        mContainerView = LayoutInflater.from(this).inflate(getLayoutResource(), null);

        // Any root that is not already a `CoordinatorLayout` is wrapped in a new one that fills it
        // in both directions. For example, a `LinearLayout` root ends up as the single child of
        // the coordinator, and the coordinator becomes both the content view and
        // `getContainerView()`.
        if (!(mContainerView instanceof CoordinatorLayout)) {
            CoordinatorLayout container = new CoordinatorLayout(this);
            container.addView(mContainerView, new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
            mContainerView = container;
        }
        setContentView(mContainerView);
    }

    protected void createActivityComponent() {
        // A new `ConfigPersistentComponent` is built from the application component on every call.
        // Its scope therefore does not outlive this activity instance.
        ConfigPersistentComponent configPersistentComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(MibezaApp.get(this).getComponent())
                .build();
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
    }

    public View getContainerView() {
        return mContainerView;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public PreferenceHandler getPreferences() {
        return mPreferenceHandler;
    }

    @Override
    public void showError(int error) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean showProgress) {
        // The indicator is only touched when the request differs from its current state. Repeated
        // `showProgress(true)` calls do not re-show it, and `hide()` is never called on an
        // indicator that is already hidden.
        if (showProgress && !mProgressIndicator.isShowing()) {
            mProgressIndicator.show("Loading...");
        } else if (!showProgress && mProgressIndicator.isShowing()) {
            mProgressIndicator.hide();
        }
    }

    @Override
    public void showErrorWithRetry(RetryAction retryAction) {
        // This only hides any visible progress indicator.
        showProgress(false);
    }

}
