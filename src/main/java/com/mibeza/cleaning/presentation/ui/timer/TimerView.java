/*
 * Timer screen view contract: the base view plus a finishJob call.
 */
package com.mibeza.cleaning.presentation.ui.timer;

import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface TimerView extends BaseView<TimerPresenter> {
    void finishJob();
}
