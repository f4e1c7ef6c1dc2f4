/*
 * Presenter for the text-input screen; it adds no behaviour beyond an injectable constructor.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class InputTextPresenter extends BasePresenter<InputTextView> {

    @Inject
    public InputTextPresenter() {
    }
}
