/*
 * Builds AuthRepositoryImpl for Dagger from providers of its service and preference handler. get
 * pulls one instance from each provider and passes them through newInstance to the constructor,
 * while create wraps two providers in a new factory. Any single-instance reuse comes from the
 * component, not from this class.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // A new repository is built on each call, and nothing is cached here.
    return newInstance(authServiceProvider.get(), mPreferenceHandlerProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthService> authServiceProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new AuthRepositoryImpl_Factory(authServiceProvider, mPreferenceHandlerProvider);
  }

  /**
   * Builds the repository straight from instances, without going through providers.
   */
  public static AuthRepositoryImpl newInstance(AuthService authService,
      PreferenceHandler currentPreferenceHandler) {
    return new AuthRepositoryImpl(authService, currentPreferenceHandler);
  }
}
