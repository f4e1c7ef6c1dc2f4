package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDemoDataUseCase_Factory implements Factory<ResetDemoDataUseCase> {
  private final Provider<MibezaRepository> authRepositoryProvider;

  public ResetDemoDataUseCase_Factory(Provider<MibezaRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetDemoDataUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ResetDemoDataUseCase_Factory create(
      Provider<MibezaRepository> authRepositoryProvider) {
    return new ResetDemoDataUseCase_Factory(authRepositoryProvider);
  }

  public static ResetDemoDataUseCase newInstance(MibezaRepository authRepository) {
    return new ResetDemoDataUseCase(authRepository);
  }
}
