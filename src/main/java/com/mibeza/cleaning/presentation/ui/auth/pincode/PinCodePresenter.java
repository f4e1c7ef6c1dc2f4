/*
 * Runs the PIN step of authentication. presentView records whether the user is setting up a PIN or
 * signing in, and onPinCodeSet then either signs in at once or, during setup, takes the PIN twice
 * and saves it through SetUserPasswordUseCase before signing in. After sign-in succeeds, settings
 * for the current location are loaded when a location and platform are already chosen; otherwise
 * an admin is routed to platform selection. The fields isSetup, email and pinCode are shared
 * between the entry methods and the three nested observers, so presentView must run before any PIN
 * arrives.
 */
package com.mibeza.cleaning.presentation.ui.auth.pincode;

import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.settings.MibezaSettings;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.auth.SignInUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.GetMibezaSettingsUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.SetUserPasswordUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

import retrofit2.HttpException;

public class PinCodePresenter extends BasePresenter<PinCodeView> {

    private SignInUseCase signInUseCase;
    private GetMibezaSettingsUseCase mibezaSettingsUseCase;
    private SetUserPasswordUseCase setUserPasswordUseCase;

    /**
     * True when the account still needs a PIN, which selects the enter-then-confirm flow in
     * onPinCodeSet. Only presentView sets it.
     */
    private boolean isSetup;

    /**
     * pinCode keeps the first setup entry until it is confirmed, and null means the next entry
     * counts as the first. email is the identifier sent to both use cases, and username is only
     * shown on the setup view.
     */
    private String pinCode, username, email;

    @Inject
    public PinCodePresenter(SignInUseCase signInUseCase,
                     GetMibezaSettingsUseCase mibezaSettingsUseCase,
                     SetUserPasswordUseCase setUserPasswordUseCase) {
        this.signInUseCase = signInUseCase;
        this.mibezaSettingsUseCase = mibezaSettingsUseCase;
        this.setUserPasswordUseCase = setUserPasswordUseCase;
    }

    /**
     * Must be called before onPinCodeSet, because it fills the fields that method and the
     * observers read.
     */
    void presentView(String username, String email, boolean isSetup) {
        this.isSetup = isSetup;
        this.username = username;
        this.email = email;

        if (isSetup) {
            getView().showSetupView(username);
        } else getView().showSignInView();
    }

    /**
     * Example in setup mode: entering 1234 stores it and asks for confirmation. Entering 1234
     * again saves the password, while entering 1235 clears the stored value and restarts setup
     * with a mismatch error. In sign-in mode every entry goes straight to signIn and pinCode stays
     * null.
     */
    void onPinCodeSet(String pinCode) {
        if (!isSetup) {
            signIn(this.email, pinCode);
        } else {
            if (this.pinCode == null) {
                this.pinCode = pinCode;
                getView().showConfirmPinView();
            } else {
                if (this.pinCode.equals(pinCode)) {
                    setPassword(this.email, pinCode);
                } else {
                    // Resetting to null makes the next entry count as a new first entry, not as a
                    // second confirmation attempt.
                    this.pinCode = null;
                    getView().showSetupView(this.username);
                    getView().showErrorPinsAreNotTheSame();
                }
            }
        }
    }

    /**
     * onPinCodeSet passes the email as the first argument. When this completes,
     * SetPasswordSubscriber signs in with the email and pinCode fields, so pinCode must still hold
     * the confirmed value at that point.
     */
    void setPassword(String username, String pincode) {
        addDisposable(setUserPasswordUseCase.with(username, pincode)
                .execute(new SetPasswordSubscriber()));
    }

    void signIn(String username, String pinCode) {
        addDisposable(signInUseCase.with(username, pinCode)
                .execute(new SignInSubscriber()));
    }

    /**
     * Reads getCurrentLocation().getId() without a null check; the only caller,
     * SignInSubscriber.onSuccess, has already returned early when the location is null.
     */
    private void getMibezaSettings() {
        addDisposable(mibezaSettingsUseCase.with(getCurrentLocation().getId())
                .execute(new GetSettingsSubscriber()));
    }

    private class GetSettingsSubscriber extends DefaultSingleObserver<MibezaSettings> {
        @Override
        public void onSuccess(MibezaSettings settings) {
            super.onSuccess(settings);
            // A result can arrive after the view has detached. Returning here keeps the code from
            // calling getView() on a screen that is gone.
            if (!isViewAttached()) {
                return;
            }

            // Turns off the progress shown by SignInSubscriber.onStart, which stays visible across
            // the whole sign-in-then-settings chain.
            getView().showProgress(false);

            if (isSetup) {
                getView().showSetupSuccessScreen();
            } else getView().showMainScreen();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            getView().showErrorCheckConnection();
        }
    }

    private class SignInSubscriber extends DefaultSingleObserver<AuthTokenAndPlatforms> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            e.printStackTrace();
            // A 401 already showed the wrong-PIN message.
            if (!(e instanceof HttpException) || ((HttpException) e).code() != 401) getView().showErrorCheckConnection();
        }

        @Override
        public void onSuccess(AuthTokenAndPlatforms authTokenAndPlatforms) {
            super.onSuccess(authTokenAndPlatforms);
            if (!isViewAttached()) {
                return;
            }
            // With no location or platform selected yet, the settings load is skipped because it
            // needs a location id. Only admins may go on to choose a platform.
            if (getCurrentLocation() == null || getCurrentPlatform() == null) {
                getView().showProgress(false);
                if (authTokenAndPlatforms.isAdmin()) {
                    getView().showPlatformsScreen();
                } else {
                    getView().showNotAdminError();
                }
                return;
            }
            // Progress is left on here, and GetSettingsSubscriber hides it once settings arrive or
            // fail.
            getMibezaSettings();
        }

        @Override
        public void handleNetworkError(RetrofitException error) {
            super.handleNetworkError(error);
            if (!isViewAttached()) {
                return;
            }
            getView().showErrorCheckConnection();
        }

        @Override
        public void handleWrongCredentials() {
            super.handleWrongCredentials();
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            getView().showWrongPin();
        }
    }

    /**
     * On completion it chains straight into sign-in, reusing the email and pinCode fields rather
     * than values passed to it.
     */
    private class SetPasswordSubscriber extends DefaultCompletableObserver {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Starts a new SignInSubscriber, whose onStart shows progress again, so the spinner
            // stays up from saving the password through sign-in.
            signIn(email, pinCode);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            e.printStackTrace();
            getView().showProgress(false);
            getView().showErrorCheckConnection();
        }
    }
}
