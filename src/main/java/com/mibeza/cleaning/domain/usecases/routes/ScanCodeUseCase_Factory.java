package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeUseCase_Factory implements Factory<ScanCodeUseCase> {
  private final Provider<JobsRepository> scanRepositoryProvider;

  public ScanCodeUseCase_Factory(Provider<JobsRepository> scanRepositoryProvider) {
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  @Override
  public ScanCodeUseCase get() {
    // Builds a new ScanCodeUseCase on every call, using the repository the provider returns at
    // that moment.
    return newInstance(scanRepositoryProvider.get());
  }

  public static ScanCodeUseCase_Factory create(Provider<JobsRepository> scanRepositoryProvider) {
    return new ScanCodeUseCase_Factory(scanRepositoryProvider);
  }

  /**
   * Builds directly from a repository. The parameter keeps the scanRepository name used by the
   * constructor.
   */
  public static ScanCodeUseCase newInstance(JobsRepository scanRepository) {
    return new ScanCodeUseCase(scanRepository);
  }
}
