/*
 * Injects a BarcodePresenter into a BarcodeFragment for Dagger, writing it to the presenter field
 * declared on the shared base fragment. The provider is asked for a presenter on each
 * injectMembers call.
 */
package com.mibeza.cleaning.presentation.ui.qrscanner;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
    private final Provider<BarcodePresenter> mPresenterProvider;

    public BarcodeFragment_MembersInjector(Provider<BarcodePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BarcodeFragment> create(
            Provider<BarcodePresenter> mPresenterProvider) {
        return new BarcodeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BarcodeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
