/*
 * Barcode screen view contract, bound to BarcodePresenter and adding nothing to BaseView.
 */
package com.mibeza.cleaning.presentation.ui.qrscanner;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface BarcodeView extends BaseView<BarcodePresenter> {
}
