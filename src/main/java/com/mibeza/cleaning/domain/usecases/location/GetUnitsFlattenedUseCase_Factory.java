/*
 * Implements Dagger's Factory for GetUnitsFlattenedUseCase around a provider of
 * LocationRepository. Each get call asks the provider for a repository and passes it to
 * newInstance, which returns a new use case. The static create wraps a provider in a factory, and
 * newInstance builds the use case directly from a repository.
 */
package com.mibeza.cleaning.domain.usecases.location;

import com.mibeza.cleaning.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitsFlattenedUseCase_Factory implements Factory<GetUnitsFlattenedUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetUnitsFlattenedUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetUnitsFlattenedUseCase get() {
    // Builds a new use case on every call, so any location id set on one instance never carries
    // over to the next.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetUnitsFlattenedUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetUnitsFlattenedUseCase_Factory(locationRepositoryProvider);
  }

  public static GetUnitsFlattenedUseCase newInstance(LocationRepository locationRepository) {
    return new GetUnitsFlattenedUseCase(locationRepository);
  }
}
