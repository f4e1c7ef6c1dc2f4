/*
 * Supplies PeriodicRepositoryImpl for Dagger. Every get() obtains a PeriodicService from the
 * provider held since construction and hands it to newInstance, which always creates a new
 * repository. create and newInstance are static routes to the factory and to a repository built
 * from an existing service.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.network.services.PeriodicService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicRepositoryImpl_Factory implements Factory<PeriodicRepositoryImpl> {
  private final Provider<PeriodicService> periodicServiceProvider;

  public PeriodicRepositoryImpl_Factory(Provider<PeriodicService> periodicServiceProvider) {
    this.periodicServiceProvider = periodicServiceProvider;
  }

  @Override
  public PeriodicRepositoryImpl get() {
    return newInstance(periodicServiceProvider.get());
  }

  public static PeriodicRepositoryImpl_Factory create(
      Provider<PeriodicService> periodicServiceProvider) {
    return new PeriodicRepositoryImpl_Factory(periodicServiceProvider);
  }

  public static PeriodicRepositoryImpl newInstance(PeriodicService periodicService) {
    return new PeriodicRepositoryImpl(periodicService);
  }
}
