/*
 * Supplies a UserRepository to the dependency graph. get takes a UserService and a
 * PreferenceHandler from their providers and passes them, in that order, to
 * RepositoryModule.provideUserRepository. create only stores the module and both providers, so
 * neither dependency is resolved before get runs. The static provideUserRepository serves callers
 * with ready instances and keeps the same non-null rule.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.UserService;
import com.mibeza.cleaning.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory
    implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      RepositoryModule module,
      Provider<UserService> userServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are asked on each call and the result is not kept, so repeated get calls each
    // build through the module method.
    return provideUserRepository(module, userServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(
      RepositoryModule module,
      Provider<UserService> userServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(
        module, userServiceProvider, preferenceHandlerProvider);
  }

  public static UserRepository provideUserRepository(
      RepositoryModule instance, UserService userService, PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(userService, preferenceHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
