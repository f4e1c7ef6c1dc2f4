/*
 * Presenter for the settings screen: it picks the admin or cleaner menu, signs out by forgetting
 * the stored user and settings keys, and resets demo data. A reset drops the selected job id and
 * shows the toast at once, then runs the use case. Its observer shows progress at start and, on
 * success or failure alike, hides progress and reloads the main screen if the view is still
 * attached.
 */
package com.mibeza.cleaning.presentation.ui.settings.base;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.di.annotation.annotation.ConfigPersistent;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;
import com.mibeza.cleaning.domain.usecases.mibeza.ResetDemoDataUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

@ConfigPersistent
public class SettingsPresenter extends BasePresenter<SettingsView> {

    private ResetDemoDataUseCase resetDemoDataUseCase;

    @Inject
    public SettingsPresenter(ResetDemoDataUseCase resetDemoDataUseCase) {
        this.resetDemoDataUseCase = resetDemoDataUseCase;
    }

    /**
     * isUserAdmin comes from the base presenter; only the admin menu takes simple mode into
     * account.
     */
    void presentView(boolean isInSimpleMode) {
        if(isUserAdmin()) {
            getView().showAdminMenu(isInSimpleMode);
        } else {
            getView().showCleanerMenu();
        }
    }

    void signOut() {
        getPreferenceHandler().forget(PreferenceKeys.USER);
        getPreferenceHandler().forget(PreferenceKeys.MIBEZA_SETTINGS);
        // Both keys are forgotten before the sign-in screen is started.
        getView().startSignInScreen();
    }

    /**
     * The selected job id is dropped, the toast is shown and the server's demo data is reset.
     */
    void resetDemoData() {
        getPreferenceHandler().forget(PreferenceKeys.SELECTED_JOB_ID);
        getView().showDataCleared();
        addDisposable(resetDemoDataUseCase.execute(new ResetDemoDataSubscriber()));
    }

    private class ResetDemoDataSubscriber extends DefaultCompletableObserver {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The call can finish after the view is detached; in that case the view is left
            // untouched.
            if(!isViewAttached()) return;
            getView().showProgress(false);
            getView().reloadMainScreen();
        }

        @Override
        public void onError(Throwable e) {
            // Errors are handled the same way as success: progress is hidden and the main screen
            // is reloaded either way.
            super.onError(e);
            if(!isViewAttached()) return;
            getView().showProgress(false);
            getView().reloadMainScreen();
        }
    }
}
