package com.mibeza.cleaning.presentation.base.view;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;
import com.mibeza.cleaning.presentation.base.retry.RetryAction;

/**
 * What every screen offers its presenter. A layout resource of -1 means the screen has no layout.
 */
public interface BaseView<P extends BasePresenter> {

    P getPresenter();

    PreferenceHandler getPreferences();

    int getLayoutResource();

    void showError(int error);

    void showError(String message);

    void showMessage(String message);

    void showProgress(boolean showProgress);

    void showErrorWithRetry(RetryAction retryAction);
}
