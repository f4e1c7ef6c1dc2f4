/*
 * Base for fragments bound to a presenter. Setup is split across the fragment lifecycle: the
 * Dagger component in `onCreate`, the view and ButterKnife binding in `onCreateView`, injection
 * and presenter attachment in `onActivityCreated`, and a `setupView` hook after view state is
 * restored. Error and progress calls are forwarded to the host `BaseActivity`, and most are
 * dropped when the host is gone or finishing. `onDestroyView` unbinds views and detaches the
 * presenter.
 */
package com.mibeza.cleaning.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.di.component.ConfigPersistentComponent;
import com.mibeza.cleaning.di.component.DaggerConfigPersistentComponent;
import com.mibeza.cleaning.di.component.FragmentComponent;
import com.mibeza.cleaning.di.module.FragmentModule;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;
import com.mibeza.cleaning.presentation.base.retry.RetryAction;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import javax.inject.Inject;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView<P> {

    @Inject
    P mPresenter;

    private FragmentComponent mFragmentComponent;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the component is built here. Injection waits for `onActivityCreated`, so
        // `mPresenter` is still null when `onCreateView` runs.
        createFragmentComponent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before `attachView`, since `mPresenter` is assigned by
        // `injectToComponent`.
        injectToComponent();
        mPresenter.attachView(this);
    }

    protected abstract void injectToComponent();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself. The views are bound here, before injection has happened.
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    protected void createFragmentComponent() {
        ConfigPersistentComponent configPersistentComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(MibezaApp.get(getActivity()).getComponent())
                .build();
        // A new `ConfigPersistentComponent` is built from the application component of the host
        // activity for every fragment creation.
        mFragmentComponent = configPersistentComponent.fragmentComponent(new FragmentModule(this));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after `onActivityCreated`, so subclasses overriding `setupView` can rely on
        // both the injected presenter and the bound views.
        setupView(savedInstanceState);
    }

    public FragmentComponent getComponent() {
        return mFragmentComponent;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    protected void setupView(Bundle savedInstanceState) {

    }

    @Override
    public PreferenceHandler getPreferences() {
        // Unlike `BaseActivity`, the handler comes from the presenter, so this needs injection to
        // have run first.
        return getPresenter().getPreferenceHandler();
    }

    @Override
    public void showProgress(boolean showProgress) {
        // If the activity is detached or finishing, the call returns early and nothing is shown.
        if (!isActivityAlive()) {
            return;
        }
        getBaseActivity().showProgress(showProgress);
    }

    @Override
    public void showError(int error) {
        if (!isActivityAlive()) {
            return;
        }
        getBaseActivity().showError(error);
    }

    @Override
    public void showError(String message) {
        if (!isActivityAlive()) {
            return;
        }

        getBaseActivity().showError(message);
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    @Override
    public void showErrorWithRetry(RetryAction retryAction) {
        if (!isActivityAlive()) {
            return;
        }
    }

    private boolean isActivityAlive() {
        // This is true only when the fragment is attached and the host has not started finishing.
        return getActivity() != null && !getActivity().isFinishing();
    }

    protected BaseActivity getBaseActivity() {
        // The cast requires the host activity to extend `BaseActivity`. Any other host throws
        // `ClassCastException`, and a detached fragment gets null back.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and detaching happen when the view is destroyed, not the fragment. A fragment
        // whose view is recreated goes through `onActivityCreated` again and attaches once more.
        mUnbinder.unbind();
        mPresenter.detachView();
    }

}
