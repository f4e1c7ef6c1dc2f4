/*
 * Makes a ProgressIndicator for Dagger: get() takes a BaseActivity from the provider and passes it
 * to newInstance, so each call builds a new indicator, whose constructor adds its overlay to that
 * activity's container.
 */
package com.mibeza.cleaning.presentation.views;

import com.mibeza.cleaning.presentation.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressIndicator_Factory implements Factory<ProgressIndicator> {
  private final Provider<BaseActivity> baseActivityProvider;

  public ProgressIndicator_Factory(Provider<BaseActivity> baseActivityProvider) {
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public ProgressIndicator get() {
    // The provider is asked again on every get(), never cached in this factory.
    return newInstance(baseActivityProvider.get());
  }

  public static ProgressIndicator_Factory create(Provider<BaseActivity> baseActivityProvider) {
    return new ProgressIndicator_Factory(baseActivityProvider);
  }

  public static ProgressIndicator newInstance(BaseActivity baseActivity) {
    return new ProgressIndicator(baseActivity);
  }
}
