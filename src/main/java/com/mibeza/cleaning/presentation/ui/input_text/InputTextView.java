/*
 * Contract between the text-input fragment and presenter; adds nothing to the base.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface InputTextView extends BaseView<InputTextPresenter> {

}
