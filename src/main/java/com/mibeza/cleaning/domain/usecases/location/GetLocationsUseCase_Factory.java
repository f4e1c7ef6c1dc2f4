/*
 * Implements Dagger's Factory for GetLocationsUseCase by holding a provider of LocationRepository.
 * get takes a repository from that provider and passes it to newInstance, so every get call
 * returns a new use case. create wraps a provider in a new factory, and newInstance builds the use
 * case straight from a repository without any provider.
 */
package com.mibeza.cleaning.domain.usecases.location;

import com.mibeza.cleaning.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationsUseCase_Factory implements Factory<GetLocationsUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationsUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLocationsUseCase get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // how that provider is bound.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetLocationsUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationsUseCase_Factory(locationRepositoryProvider);
  }

  public static GetLocationsUseCase newInstance(LocationRepository locationRepository) {
    return new GetLocationsUseCase(locationRepository);
  }
}
