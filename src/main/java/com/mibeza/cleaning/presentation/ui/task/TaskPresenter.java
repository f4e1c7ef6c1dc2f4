/*
 * Turns a Task into three view updates. presentView stores the task, reads the current Location
 * object from preferences and shows its name. It then sends the task with its actions reordered so
 * icon-less ones come last, and finally whether the task counts as completed. Both private helpers
 * read the stored task, so presentView sets it first.
 */
package com.mibeza.cleaning.presentation.ui.task;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class TaskPresenter extends BasePresenter<TaskView> {

    private Task task;

    @Inject
    public TaskPresenter() {
    }

    public void presentView(Task task) {
        this.task = task;
        Location currentLocation = getPreferenceHandler()
                .getObject(PreferenceKeys.CURRENT_LOCATION, Location.class);
        getView().showTaskLocation(currentLocation.getName());
        getView().showTaskDetails(task, getFilteredTaskList());
        getView().showCompletedView(isTaskCompleted());
    }

    // Actions without an icon are moved to the end of the list
    private ArrayList<TaskAction> getFilteredTaskList() {
        // Copies the list, so sorting leaves task.getActions() unchanged. Collections.sort is
        // stable, so the original order holds within the icon group and within the icon-less
        // group. Example: [A (no icon), B (icon), C (icon)] becomes [B, C, A].
        ArrayList<TaskAction> actionsFiltered = new ArrayList<>(task.getActions());
        Collections.sort(actionsFiltered, (t1, t2) -> {
            if (t1.getIcon() == null) {
                return t2.getIcon() == null ? 0 : 1;
            }
            if (t2.getIcon() == null) {
                return -1;
            }
            return 0;
        });

        return actionsFiltered;
    }

    private boolean isTaskCompleted() {
        // True only if every logbook entry and every action is completed; when both lists are
        // empty the result is true.
        for (LogbookEntry entry : this.task.getLogbookEntries()) {
            if (!entry.isCompleted()) {
                return false;
            }
        }
        for (TaskAction action : this.task.getActions()) {
            if (!action.isCompleted()) {
                return false;
            }
        }
        return true;
    }
}
