/*
 * Dagger factory for ResetDemoDataUseCase: the stored repository provider is queried on every
 * get(), and the repository it gives is passed to newInstance to build a new use case.
 */
package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDemoDataUseCase_Factory implements Factory<ResetDemoDataUseCase> {
  private final Provider<MibezaRepository> mibezaRepositoryProvider;

  public ResetDemoDataUseCase_Factory(Provider<MibezaRepository> mibezaRepositoryProvider) {
    this.mibezaRepositoryProvider = mibezaRepositoryProvider;
  }

  @Override
  public ResetDemoDataUseCase get() {
    return newInstance(mibezaRepositoryProvider.get());
  }

  /**
   * Static entry that wraps a provider in a new factory; the factory holds only that provider.
   */
  public static ResetDemoDataUseCase_Factory create(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    return new ResetDemoDataUseCase_Factory(mibezaRepositoryProvider);
  }

  public static ResetDemoDataUseCase newInstance(MibezaRepository mibezaRepository) {
    return new ResetDemoDataUseCase(mibezaRepository);
  }
}
