/*
 * Wraps a password change as an asynchronous Completable task: with() stores the username and
 * password, and buildTask() passes them to setUserPassword, so the result signals only completion
 * or an error.
 */
package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetUserPasswordUseCase extends AsyncUseCase<DefaultCompletableObserver, Completable> {

    private String username;
    private String password;
    private MibezaRepository mibezaRepository;

    @Inject
    public SetUserPasswordUseCase(MibezaRepository mibezaRepository) {
        this.mibezaRepository = mibezaRepository;
    }

    /**
     * Call this before buildTask; if it is skipped, both values reach the repository as null.
     */
    public SetUserPasswordUseCase with(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    @Override
    protected Completable buildTask() {
        return mibezaRepository.setUserPassword(username, password);
    }
}
