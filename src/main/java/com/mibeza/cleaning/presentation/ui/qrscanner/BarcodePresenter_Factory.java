/*
 * Builds BarcodePresenter instances for Dagger. get constructs one with the empty constructor and
 * then fills the two PreferenceHandler fields that BasePresenter declares, handler and
 * mPreferenceHandler, each from its own provider.
 */
package com.mibeza.cleaning.presentation.ui.qrscanner;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodePresenter_Factory implements Factory<BarcodePresenter> {
    private final Provider<PreferenceHandler> handlerProvider;

    private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

    public BarcodePresenter_Factory(Provider<PreferenceHandler> handlerProvider,
                                    Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        this.handlerProvider = handlerProvider;
        this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    }

    @Override
    public BarcodePresenter get() {
        // Field injection happens only after construction, so the presenter's constructor cannot
        // use either handler.
        BarcodePresenter instance = newInstance();
        BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
        BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
        return instance;
    }

    public static BarcodePresenter_Factory create(
            Provider<PreferenceHandler> handlerProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        return new BarcodePresenter_Factory(handlerProvider, mPreferenceHandlerProvider);
    }

    /**
     * Returns a presenter whose inherited handler fields are not yet set; get sets them
     * afterwards.
     */
    public static BarcodePresenter newInstance() {
        return new BarcodePresenter();
    }
}
