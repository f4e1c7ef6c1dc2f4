/*
 * Contract the dashboard presenter uses to drive its screen. The presenter hands over the task,
 * periodic task and logbook lists, chooses the job status, the dashboard mode and the weekday
 * message, and reports moved items. The implementation decides how each of these is shown.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.List;

public interface DashboardView extends BaseView<DashboardPresenter> {

    void showTasks(List<Task> taskList);

    void showJobCompleted();

    void showJobAlmostCompleted();

    void showJobLeftToDo();

    void showEmptyJob();

    void hideJobStatus();

    void showLocation(String location);

    /**
     * Only the week number arrives; the view adds the date and decides how to show both.
     */
    void showDate(int weekNumber);

    void showSimpleDashboard();

    void showScanningDashboard();

    void showNoPeriodicMessage();

    void startShowingPeriodicMessage();

    /**
     * There is one message method for each day from Monday to Friday; no weekend variant exists.
     */
    void showPeriodicMondayMessage();

    void showPeriodicTuesdayMessage();

    void showPeriodicWednesdayMessage();

    void showPeriodicThursdayMessage();

    void showPeriodicFridayMessage();

    void showPeriodicTasksNotDone();

    void showPeriodicTasksDone();

    void showPeriodicTasks(List<PeriodicTask> periodicTaskList);

    void showLogbookEntries(List<LogbookEntry> logbookEntryList);

    /**
     * Reports a move from one position to another so that the view can update just that change.
     */
    void showItemMoved(int from, int to);
}
