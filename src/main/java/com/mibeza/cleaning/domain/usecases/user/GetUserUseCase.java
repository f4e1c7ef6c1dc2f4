/*
 * Use case that supplies the current user. Its task is the `Single` from the user repository,
 * built by the async base class through `buildTask`.
 */
package com.mibeza.cleaning.domain.usecases.user;

import com.mibeza.cleaning.data.repository.UserRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUserUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private UserRepository mUserRepository;

    @Inject
    public GetUserUseCase(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    /**
     * The task is whatever `getUser()` returns, passed on unchanged. The raw `Single` type means
     * the emitted value is not type-checked here.
     */
    @Override
    protected Single buildTask() {
        return mUserRepository.getUser();
    }

}
