package com.mibeza.cleaning.domain.usecases.auth;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider for a repository and builds a new use case, so ids
 * set on one instance never reach another.
 */
public final class CheckUserUseCase_Factory implements Factory<CheckUserUseCase> {
  private final Provider<MibezaRepository> authRepositoryProvider;

  public CheckUserUseCase_Factory(Provider<MibezaRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckUserUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static CheckUserUseCase_Factory create(Provider<MibezaRepository> authRepositoryProvider) {
    return new CheckUserUseCase_Factory(authRepositoryProvider);
  }

  public static CheckUserUseCase newInstance(MibezaRepository authRepository) {
    return new CheckUserUseCase(authRepository);
  }
}
