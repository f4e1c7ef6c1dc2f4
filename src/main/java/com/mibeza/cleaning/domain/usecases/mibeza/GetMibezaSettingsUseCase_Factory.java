/*
 * Dagger factory for GetMibezaSettingsUseCase; create() keeps the repository provider, and get()
 * asks it for a repository on each call and wraps it in a fresh use case through newInstance.
 */
package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMibezaSettingsUseCase_Factory implements Factory<GetMibezaSettingsUseCase> {
  private final Provider<MibezaRepository> mibezaRepositoryProvider;

  public GetMibezaSettingsUseCase_Factory(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    this.mibezaRepositoryProvider = mibezaRepositoryProvider;
  }

  @Override
  public GetMibezaSettingsUseCase get() {
    // A fresh instance per call means the location id one caller sets with with() is not seen by
    // another.
    return newInstance(mibezaRepositoryProvider.get());
  }

  public static GetMibezaSettingsUseCase_Factory create(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    return new GetMibezaSettingsUseCase_Factory(mibezaRepositoryProvider);
  }

  public static GetMibezaSettingsUseCase newInstance(MibezaRepository mibezaRepository) {
    return new GetMibezaSettingsUseCase(mibezaRepository);
  }
}
