/*
 * Wraps sign-in as an asynchronous task: with() stores the username and password on the instance,
 * and buildTask() passes them, in that order, to the repository's signIn.
 */
package com.mibeza.cleaning.domain.usecases.auth;

import com.mibeza.cleaning.data.repository.AuthRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class SignInUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String password;
    private String username;
    private final AuthRepository repository;

    @Inject
    public SignInUseCase(AuthRepository repository) {
        this.repository = repository;
    }

    /**
     * Both values stay on the instance after buildTask, and a later call overwrites both together.
     */
    public SignInUseCase with(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    @Override
    protected Single buildTask() {
        return repository.signIn(username, password);
    }
}
