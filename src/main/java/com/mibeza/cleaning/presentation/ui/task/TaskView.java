/*
 * Methods TaskPresenter.presentView calls on its view, in the order location, details, completion
 * state. The interface is package-private, so only types in this package can implement it.
 */
package com.mibeza.cleaning.presentation.ui.task;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.ArrayList;

interface TaskView extends BaseView<TaskPresenter> {

    void showTaskLocation(String locationName);

    void showTaskDetails(Task task, ArrayList<TaskAction> actionsFiltered);

    void showCompletedView(boolean completed);
}
