/*
 * Dagger factory for SetUserPasswordUseCase: get() fetches a repository from the stored provider
 * on each call and builds a new use case via newInstance, keeping the credentials set by one
 * caller's with() off another caller's instance.
 */
package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserPasswordUseCase_Factory implements Factory<SetUserPasswordUseCase> {
  private final Provider<MibezaRepository> mibezaRepositoryProvider;

  public SetUserPasswordUseCase_Factory(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    this.mibezaRepositoryProvider = mibezaRepositoryProvider;
  }

  @Override
  public SetUserPasswordUseCase get() {
    return newInstance(mibezaRepositoryProvider.get());
  }

  public static SetUserPasswordUseCase_Factory create(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    return new SetUserPasswordUseCase_Factory(mibezaRepositoryProvider);
  }

  /**
   * Builds a use case directly from a repository, without going through the provider.
   */
  public static SetUserPasswordUseCase newInstance(MibezaRepository mibezaRepository) {
    return new SetUserPasswordUseCase(mibezaRepository);
  }
}
