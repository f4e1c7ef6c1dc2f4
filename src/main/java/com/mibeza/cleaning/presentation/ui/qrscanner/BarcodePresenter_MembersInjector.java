/*
 * Injects the two PreferenceHandler fields inherited from BasePresenter into a BarcodePresenter
 * that has already been constructed, using the same base-class calls as
 * BarcodePresenter_Factory.get. Each injectMembers call asks both providers again, so the number
 * of handler instances depends on how those providers are scoped.
 */
package com.mibeza.cleaning.presentation.ui.qrscanner;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodePresenter_MembersInjector implements MembersInjector<BarcodePresenter> {
    private final Provider<PreferenceHandler> handlerProvider;

    private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

    public BarcodePresenter_MembersInjector(Provider<PreferenceHandler> handlerProvider,
                                            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        this.handlerProvider = handlerProvider;
        this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    }

    public static MembersInjector<BarcodePresenter> create(
            Provider<PreferenceHandler> handlerProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        return new BarcodePresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
    }

    @Override
    public void injectMembers(BarcodePresenter instance) {
        // handler is set before mPreferenceHandler, and each comes from its own provider even
        // though both have the same type.
        BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
        BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    }
}
