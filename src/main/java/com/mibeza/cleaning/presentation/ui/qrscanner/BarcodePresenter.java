/*
 * Barcode screen presenter; all of its behaviour and injected fields come from BasePresenter.
 */
package com.mibeza.cleaning.presentation.ui.qrscanner;

import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class BarcodePresenter extends BasePresenter<BarcodeView> {
    @Inject
    public BarcodePresenter() {
    }
}
