/*
 * Default subscriber for Completable tasks. It completes silently and routes RetrofitException
 * failures by kind: network errors go to handleNetworkError, HTTP errors go to a status-code
 * switch, and unexpected errors go to handleUnexpectedError. Subclasses override the public hooks,
 * which do nothing here except handleUnauthorizedException, which restarts the app at
 * MainActivity. Throwables that are not a RetrofitException, and kinds outside these three,
 * produce no action.
 */
package com.mibeza.cleaning.domain.base;

import android.content.Intent;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.data.network.enumclass.Kind;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.presentation.MainActivity;

import io.reactivex.observers.DisposableCompletableObserver;

public class DefaultCompletableObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RetrofitException) {
            if (((RetrofitException) e).getKind() == Kind.NETWORK) {
                handleNetworkError((RetrofitException) e);
            } else if (((RetrofitException) e).getKind() == Kind.HTTP) {
                handleHttpError((RetrofitException) e);
            } else if (((RetrofitException) e).getKind() == Kind.UNEXPECTED) {
                handleUnexpectedError((RetrofitException) e);
            }
        }
    }

    private void handleHttpError(RetrofitException error) {
        // A 504 is treated like a network failure. Status codes other than 400, 401, 422, 500 and
        // 504 reach no hook.
        int statusCode = error.getResponse().code();
        switch (statusCode) {

            case 401:
                handleUnauthorizedException();
                break;
            case 504:
                handleNetworkError(error);
                break;
            case 500:
                handleInternalServerError(error);
                break;
            case 400:
                handleBadRequestError();
                break;
            case 422:
                handleUnprocessableEntity(error);
                break;
        }
    }

    public void handleUnprocessableEntity(RetrofitException error) {

    }

    public void handleInternalServerError(RetrofitException error) {

    }

    public void handleBadRequestError() {
    }

    public void handleUnauthorizedException() {
        MibezaApp application = MibezaApp.getContext();
        Intent reloadIntent = new Intent(application, MainActivity.class);
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK removes
        // every activity of the existing task, so no earlier screen remains to navigate back to.
        reloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(reloadIntent);
    }

    public void handleNetworkError(RetrofitException error) {

    }

    public void handleUnexpectedError(RetrofitException error) {

    }
}
