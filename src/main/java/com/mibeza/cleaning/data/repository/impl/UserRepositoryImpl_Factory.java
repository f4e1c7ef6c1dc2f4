/*
 * Builds UserRepositoryImpl for Dagger from a UserService provider and a PreferenceHandler
 * provider. Each get() reads both providers and passes their values to newInstance, which always
 * constructs a new repository with them in constructor order. create and newInstance are static
 * shortcuts to a factory or to a repository.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public UserRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Both providers are read afresh on each call, so repeated get() calls yield separate
    // repositories.
    return newInstance(userServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new UserRepositoryImpl_Factory(userServiceProvider, preferenceHandlerProvider);
  }

  public static UserRepositoryImpl newInstance(UserService userService,
      PreferenceHandler preferenceHandler) {
    return new UserRepositoryImpl(userService, preferenceHandler);
  }
}
