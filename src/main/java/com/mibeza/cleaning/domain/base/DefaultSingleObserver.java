/*
 * Default subscriber for Single tasks. It logs success and maps failures onto overridable hooks. A
 * RetrofitException is routed by kind (network, HTTP, unexpected or no content), and HTTP kinds
 * are dispatched again on the response status. A plain retrofit2 HttpException is dispatched on
 * its own code; for a 404, the body is parsed with Gson into BadRequestError so handleNotFound
 * receives the server message. Most hooks are empty; only the unauthorized, unexpected and
 * internal-server hooks act by default. Other throwables are ignored.
 */
package com.mibeza.cleaning.domain.base;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.mibeza.cleaning.BuildConfig;
import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.data.network.enumclass.Kind;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.error.BadRequestError;
import com.mibeza.cleaning.presentation.MainActivity;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class DefaultSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
        Log.d("TAG", "SUCCESS");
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
            } else if (((RetrofitException) e).getKind() == Kind.NO_CONTENT) {
                handleNoContent();
            }
        } else if (e instanceof HttpException) {
            // A raw HttpException with 401 goes to handleWrongCredentials, while a 401 wrapped in
            // a RetrofitException restarts the app. Codes other than 401, 409, 404 and 406 are
            // dropped.
            if (((HttpException) e).code() == 401) {
                handleWrongCredentials();
            } else if (((HttpException) e).code() == 409) {
                handleConflictResponse();
            } else if (((HttpException) e).code() == 404) {
                handleNotFoundError((HttpException) e);
            } else if (((HttpException) e).code() == 406) {
                handleNotAcceptable();
            }
        }
    }

    public void handleNotAcceptable() {
    }

    public void handleNetworkError(RetrofitException error) {

    }

    public void handleConflictResponse() {

    }

    private void handleHttpError(RetrofitException error) {
        int statusCode = error.getResponse().code();
        // A 409 reaches handleConflictResponse through both the wrapped and the raw path, and a
        // 504 is folded into handleNetworkError. A 404 wrapped in a RetrofitException reaches no
        // hook; only the raw path handles it.
        switch (statusCode) {
            case 403:
                handleAccessForbiddenError(error);
                break;
            case 401:
                handleUnauthorizedException();
                break;
            case 504:
                handleNetworkError(error);
                break;
            case 500:
                handleInternalServerError();
                break;
            case 409:
                handleConflictResponse();
                break;
            case 422:
                handleUnprocessableEntity(error);
                break;
        }
    }

    private void handleNotFoundError(HttpException error) {
        Response<?> exceptionResponse = error.response();
        try {
            // The error body is read as text. If reading fails, the IOException is printed and
            // handleNotFound is not called at all.
            String response =  exceptionResponse.errorBody().string();
            BadRequestError dataExceptionResponse = new Gson().fromJson(response, BadRequestError.class);

            // Gson yields null for an empty body, and a body without a message field leaves
            // getMessage null. Both cases fall back to an empty message.
            if (dataExceptionResponse != null && dataExceptionResponse.getMessage() != null) {
                handleNotFound(dataExceptionResponse.getMessage());
            }else {
                handleNotFound("");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    //method that users should override to display the message
    public void handleNotFound(String message){

    }

    public void handleNoContent() {

    }

    public void handleAccessForbiddenError(RetrofitException error) {

    }

    public void handleUnexpectedError(RetrofitException error) {
        // The toast shows only in debug builds, so release users see nothing unless a subclass
        // overrides this hook.
        if (BuildConfig.DEBUG) {
            Toast.makeText(MibezaApp.getContext(), "Something went wrong. Unexpected error " + error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void handleWrongCredentials() {

    }

    public void handleUnauthorizedException() {
        MibezaApp application = MibezaApp.getContext();
        Intent reloadIntent = new Intent(application, MainActivity.class);
        // The app restarts at MainActivity on a fresh task. CLEAR_TASK drops the existing back
        // stack, and NEW_TASK is required when starting from the application context.
        reloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(reloadIntent);
    }

    public void handleUnprocessableEntity(RetrofitException error) {

    }

    public void handleInternalServerError() {
        if (BuildConfig.DEBUG) {
            // Like the unexpected-error hook, this toast appears only in debug builds.
            Toast.makeText(MibezaApp.getContext(), "Something went wrong. Internal server error! ", Toast.LENGTH_LONG).show();
        }
    }
}
