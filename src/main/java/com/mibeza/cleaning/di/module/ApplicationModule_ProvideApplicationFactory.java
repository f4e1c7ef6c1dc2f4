/*
 * Wraps ApplicationModule.provideApplication as a Dagger Factory for MibezaApp. get calls the
 * static provideApplication, which throws a NullPointerException with the fixed message when the
 * module returns null. The factory caches nothing, so each get asks the module again.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.MibezaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<MibezaApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MibezaApp get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static MibezaApp provideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
