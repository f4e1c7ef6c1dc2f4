/*
 * Contract the presenter uses to drive the no-actions task screen: location, task details,
 * completion and the send action.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.presentation.base.view.BaseView;

interface TaskNoActionsView extends BaseView<TaskNoActionsPresenter> {
    void onBtnSendClicked();
    void showTaskDetails(Task task);
    void showTaskSent(Task task);
    void showTaskLocation(String location);
}
