/*
 * Adapts ActivityModule.provideProgressIndicator to Dagger's Factory. get pulls the activity from
 * its provider and passes it to the module method. The static provideProgressIndicator serves
 * callers that already hold an activity.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProgressIndicatorFactory implements Factory<ProgressIndicator> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_ProvideProgressIndicatorFactory(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public ProgressIndicator get() {
    // Nothing is cached, so each get builds a fresh indicator from whatever activity the provider
    // returns at that moment.
    return provideProgressIndicator(module, baseActivityProvider.get());
  }

  public static ActivityModule_ProvideProgressIndicatorFactory create(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_ProvideProgressIndicatorFactory(module, baseActivityProvider);
  }

  public static ProgressIndicator provideProgressIndicator(
      ActivityModule instance, BaseActivity baseActivity) {
    // A null return from the module method becomes a NullPointerException with this message
    // instead of reaching the injected object.
    return Preconditions.checkNotNull(
        instance.provideProgressIndicator(baseActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
