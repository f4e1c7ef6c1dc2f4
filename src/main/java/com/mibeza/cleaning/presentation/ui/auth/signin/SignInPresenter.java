/*
 * Chooses the sign-in path from whether a current location and platform are both set. With both
 * set, it checks the entered email through CheckUserUseCase and, on success, opens the pincode
 * screen with the returned first name. Otherwise it goes straight to the pincode screen with an
 * empty name. The email is stored before the request so the asynchronous result can pass it on.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import com.mibeza.cleaning.data.network.models.response.auth.user_check.UserCheckResponse;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.auth.CheckUserUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class SignInPresenter extends BasePresenter<SignInView> {

	private String email;

	private CheckUserUseCase checkUserUseCase;

	@Inject
	public SignInPresenter(CheckUserUseCase checkUserUseCase) {
		this.checkUserUseCase = checkUserUseCase;
	}

	public void signIn(String email) {
		if (getCurrentLocation() != null && getCurrentPlatform() != null) {
			// With location and platform set, a null or empty email returns without any request or
			// view update.
			if (email != null && !email.isEmpty()) {
				this.email = email;
				addDisposable(checkUserUseCase.with(email).execute(new CheckUserSubscriber()));
			}
		}
		else {
			getView().showPincodeScreen("", email, false);
		}
	}

	public void presentView() {
		if (getCurrentLocation() != null && getCurrentPlatform() != null) {
			getView().showCleanerView();
		}
		else {
			getView().showAdminView();
		}
	}

	private class CheckUserSubscriber extends DefaultSingleObserver<UserCheckResponse> {

		@Override
		protected void onStart() {
			super.onStart();
			getView().showProgress(true);
		}

		@Override
		public void onSuccess(UserCheckResponse userCheckResponse) {
			super.onSuccess(userCheckResponse);
			// A result that arrives after the view has detached is dropped without touching the
			// view.
			if (!isViewAttached()) return;

			getView().showProgress(false);
			getView().showProgress(false);
			// The third argument is true when the response reports that the user has no password
			// yet.
			getView().showPincodeScreen(userCheckResponse.getFirstName(), email, !userCheckResponse.isHasPassword());
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			if (!isViewAttached()) return;

			getView().showProgress(false);
			getView().showError(e.getMessage());
		}
	}
}
