/*
 * Fills the two PreferenceHandler fields of a BasePresenter, each from its own provider, when
 * Dagger injects a presenter. The static setters take a raw BasePresenter so injectors of
 * subclasses can reuse them for the inherited fields.
 */
package com.mibeza.cleaning.presentation.base.presenter;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public BasePresenter_MembersInjector(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new BasePresenter_MembersInjector<V>(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // handler is set before mPreferenceHandler; the two providers are asked separately, so the
    // fields hold the same object only if the providers return the same one.
    injectHandler(instance, handlerProvider.get());
    injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }

  public static void injectHandler(BasePresenter instance, PreferenceHandler handler) {
    instance.handler = handler;
  }

  public static void injectMPreferenceHandler(
      BasePresenter instance, PreferenceHandler mPreferenceHandler) {
    instance.mPreferenceHandler = mPreferenceHandler;
  }
}
