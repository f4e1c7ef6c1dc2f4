/*
 * Dagger factory for `GetUserUseCase`. It holds a provider for the user repository and resolves it
 * on every `get()`. Each call therefore builds a brand-new use case around whatever repository the
 * provider returns at that moment.
 */
package com.mibeza.cleaning.domain.usecases.user;

import com.mibeza.cleaning.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public GetUserUseCase_Factory(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // The provider is asked inside `get()` rather than in the constructor, so the repository is
    // resolved lazily, once per use case created.
    return newInstance(mUserRepositoryProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserRepository> mUserRepositoryProvider) {
    return new GetUserUseCase_Factory(mUserRepositoryProvider);
  }

  public static GetUserUseCase newInstance(UserRepository mUserRepository) {
    return new GetUserUseCase(mUserRepository);
  }
}
