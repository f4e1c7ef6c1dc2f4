/*
 * Turns a user check into an asynchronous task whose Single comes straight from the repository's
 * getUserCheck.
 */
package com.mibeza.cleaning.domain.usecases.auth;

import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class CheckUserUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String userId;
    private MibezaRepository mibezaRepository;

    @Inject
    public CheckUserUseCase(MibezaRepository mibezaRepository) {
        this.mibezaRepository = mibezaRepository;
    }

    /**
     * Stores the id for the next buildTask and returns this for chaining; if this never runs,
     * buildTask passes null.
     */
    public CheckUserUseCase with(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    protected Single buildTask() {
        return mibezaRepository.getUserCheck(userId);
    }
}
