/*
 * Wraps ActivityModule.provideActivity as a Dagger Factory. get calls the static provideActivity,
 * which throws a NullPointerException with the fixed message if the module returns null. Nothing
 * is cached here, so each get asks the module again.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.presentation.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static BaseActivity provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
