/*
 * Adapts FragmentModule.provideFragment to Dagger's Factory. The module is the factory's only
 * dependency, so get simply returns the fragment the module was built with.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.presentation.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    return provideFragment(module);
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static BaseFragment provideFragment(FragmentModule instance) {
    // A null fragment in the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
