/*
 * Gives Dagger an AuthRepository by calling RepositoryModule.provideAuthRepository with an
 * AuthService and a PreferenceHandler. get fetches the service first and the handler second from
 * their providers, then calls the static provideAuthRepository. That method throws a
 * NullPointerException with the fixed message if the module returns null. The factory stores no
 * result, so every get calls the module again.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.AuthService;
import com.mibeza.cleaning.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory
    implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module,
      Provider<AuthService> authServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public AuthRepository get() {
    // Each get reaches the module method, which constructs a new AuthRepositoryImpl.
    return provideAuthRepository(module, authServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      RepositoryModule module,
      Provider<AuthService> authServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(
        module, authServiceProvider, preferenceHandlerProvider);
  }

  /**
   * Parameter order follows the module method: service, then handler.
   */
  public static AuthRepository provideAuthRepository(
      RepositoryModule instance, AuthService authService, PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(authService, preferenceHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
