/*
 * Adapts ApplicationModule.providePreferenceHandler to Dagger's Factory. On each get it fetches a
 * Context from its provider and hands it to the module method, which constructs a new
 * PreferenceHandlerImpl. The static method serves callers that already hold a Context.
 */
package com.mibeza.cleaning.di.module;

import android.content.Context;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceHandlerFactory implements Factory<PreferenceHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferenceHandlerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceHandler get() {
    // No caching happens here; repeated get calls give separate handler instances.
    return providePreferenceHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceHandlerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferenceHandlerFactory(module, contextProvider);
  }

  public static PreferenceHandler providePreferenceHandler(
      ApplicationModule instance, Context context) {
    // Turns a null result into a NullPointerException with this message instead of passing null on
    // to consumers.
    return Preconditions.checkNotNull(
        instance.providePreferenceHandler(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
