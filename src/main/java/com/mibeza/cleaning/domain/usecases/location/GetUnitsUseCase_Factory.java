/*
 * Implements Dagger's Factory for GetUnitsUseCase, holding a provider of LocationRepository. get
 * pulls a repository from the provider and hands it to newInstance, so each call yields a new use
 * case. create wraps a provider in a factory, and newInstance skips the provider entirely.
 */
package com.mibeza.cleaning.domain.usecases.location;

import com.mibeza.cleaning.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitsUseCase_Factory implements Factory<GetUnitsUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetUnitsUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetUnitsUseCase get() {
    // A new instance per call means no location id is shared between callers of get.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetUnitsUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetUnitsUseCase_Factory(locationRepositoryProvider);
  }

  public static GetUnitsUseCase newInstance(LocationRepository locationRepository) {
    return new GetUnitsUseCase(locationRepository);
  }
}
