/*
 * Dagger factory for ChangeMibezaModeUseCase, whose instances carry a location id and a mode flag;
 * get() draws a repository from the provider each time and builds a new instance via newInstance,
 * so separate get() callers do not share those values.
 */
package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMibezaModeUseCase_Factory implements Factory<ChangeMibezaModeUseCase> {
  private final Provider<MibezaRepository> mibezaRepositoryProvider;

  public ChangeMibezaModeUseCase_Factory(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    this.mibezaRepositoryProvider = mibezaRepositoryProvider;
  }

  @Override
  public ChangeMibezaModeUseCase get() {
    return newInstance(mibezaRepositoryProvider.get());
  }

  public static ChangeMibezaModeUseCase_Factory create(
      Provider<MibezaRepository> mibezaRepositoryProvider) {
    return new ChangeMibezaModeUseCase_Factory(mibezaRepositoryProvider);
  }

  /**
   * Constructs a use case directly from a repository already in hand.
   */
  public static ChangeMibezaModeUseCase newInstance(MibezaRepository mibezaRepository) {
    return new ChangeMibezaModeUseCase(mibezaRepository);
  }
}
