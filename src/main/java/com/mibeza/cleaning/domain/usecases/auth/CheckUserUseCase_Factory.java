/*
 * Dagger factory that builds CheckUserUseCase instances from a repository provider; get() asks the
 * provider for a repository on each call and passes it to newInstance, so every get() yields a new
 * use case.
 */
package com.mibeza.cleaning.domain.usecases.auth;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserUseCase_Factory implements Factory<CheckUserUseCase> {
  private final Provider<MibezaRepository> mibezaRepositoryProvider;

  public CheckUserUseCase_Factory(Provider<MibezaRepository> mibezaRepositoryProvider) {
    this.mibezaRepositoryProvider = mibezaRepositoryProvider;
  }

  @Override
  public CheckUserUseCase get() {
    return newInstance(mibezaRepositoryProvider.get());
  }

  public static CheckUserUseCase_Factory create(Provider<MibezaRepository> mibezaRepositoryProvider) {
    return new CheckUserUseCase_Factory(mibezaRepositoryProvider);
  }

  /**
   * Builds a use case directly from a repository already in hand, without going through the
   * provider.
   */
  public static CheckUserUseCase newInstance(MibezaRepository mibezaRepository) {
    return new CheckUserUseCase(mibezaRepository);
  }
}
