/*
 * Decides what the dashboard shows from one Dashboard response and the stored settings.
 * presentView first picks the simple or scanning layout. showDashboard then sorts the three lists
 * with open items first, hands them to the view, and chooses the job-status card and periodic
 * message. Finally showLocation fills in the location name and week number. The lists stay in
 * fields, so the delayed move of a just-completed task and the open-task counts work on the same
 * list that was passed to the view.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import android.os.Handler;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DashboardPresenter extends BasePresenter<DashboardView> {

    /**
     * Set from the response in showDashboard. They stay null when the response is null, which the
     * counting helpers treat as zero.
     */
    private List<Task> tasks;
    private List<PeriodicTask> periodicTasks;
    private List<LogbookEntry> logbookEntries;

    @Inject public DashboardPresenter() { }

    void presentView(Dashboard dashboardResponse, boolean showJobStatusWarning, Task taskCompleted) {
        if (getSettings().isSimpleMode()) {
            getView().showSimpleDashboard();
        } else {
            getView().showScanningDashboard();
        }
        showDashboard(dashboardResponse, showJobStatusWarning, taskCompleted);
        // Runs even for a null response, because the early return in showDashboard leaves only
        // that method.
        showLocation();
    }

    private void showDashboard(Dashboard dashboardResponse, boolean showJobStatusWarning, Task taskCompleted) {
        // No response: show the empty-job card and hide the periodic card, without filling any
        // list.
        if(dashboardResponse == null) {
            getView().showEmptyJob();
            getView().showNoPeriodicMessage();
            return;
        }
        this.tasks = dashboardResponse.getTasks();
        this.periodicTasks = dashboardResponse.getPeriodicTasks();
        this.logbookEntries = dashboardResponse.getLogbookEntries();

        // Boolean.compare puts false before true, so open items come first and completed ones
        // last. The sort is stable, so open items keep their order from the response. All three
        // lists must be non-null here.
        Collections.sort(periodicTasks, (task1, task2) -> Boolean.compare(task1.isCompleted(), task2.isCompleted()));
        Collections.sort(this.logbookEntries, (entry1, entry2) -> Boolean.compare(entry1.isCompleted(), entry2.isCompleted()));

        Collections.sort(tasks, (task1, task2) -> Boolean.compare(task1.isCompleted(), task2.isCompleted()));

        getView().showTasks(tasks);
        getView().showPeriodicTasks(periodicTasks);
        getView().showLogbookEntries(logbookEntries);
        if (showJobStatusWarning) {
            showJobStatus();
        } else {
            getView().hideJobStatus();
        }

        if (taskCompleted != null) {
            // The Handler posts to the calling thread's looper. One second after the lists appear,
            // the completed task is marked, moved to the end and the status recomputed, whatever
            // showJobStatusWarning is. Example: 5 tasks with 3 open, the completed one among them,
            // leaves 2 open, which gives almost completed.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                moveTaskCompleted(taskCompleted);
                showJobStatus();
            }, 1000);
        } else if (showJobStatusWarning) {
            showJobStatus();
        } else {
            getView().hideJobStatus();
        }

        showPeriodicMessages(showJobStatusWarning);
    }

    private void showPeriodicMessages(boolean showJobStatusWarning) {
        getView().startShowingPeriodicMessage();
        if (periodicTasks == null || periodicTasks.isEmpty()) {
            getView().showNoPeriodicMessage();
            return;
        }
        else {
            // When every periodic task is completed, the done card shows on any day, weekends
            // included.
            if (getPeriodicTasksToDo() <= 0) {
                getView().showPeriodicTasksDone();
                return;
            }
        }
        // Weekday of the current time in the default time zone and locale.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int dayWeek = c.get(Calendar.DAY_OF_WEEK);
        switch (dayWeek) {
            case Calendar.MONDAY:
                getView().showPeriodicMondayMessage();
                break;
            case Calendar.TUESDAY:
                getView().showPeriodicTuesdayMessage();
                break;
            case Calendar.WEDNESDAY:
                getView().showPeriodicWednesdayMessage();
                break;
            case Calendar.THURSDAY:
                getView().showPeriodicThursdayMessage();
                break;
            case Calendar.FRIDAY:
                // At this point at least one periodic task is open. So on Friday the not-done card
                // appears only when showJobStatusWarning is true; otherwise the card is hidden, as
                // it is on Saturday and Sunday through default.
                if (showJobStatusWarning && getPeriodicTasksToDo() > 0) {
                    getView().showPeriodicTasksNotDone();
                }
                else {
                    getView().showNoPeriodicMessage();
                }
                break;
            default:
                getView().showNoPeriodicMessage();
                break;
        }
    }

    /**
     * Marks the first task equal to taskCompleted as done and moves it to the end, after the
     * tasks already done. Example: [A,B,C,D] with B completed becomes [A,C,D,B]. If no task
     * matches, nothing changes.
     */
    private void moveTaskCompleted(Task taskCompleted) {
        int positionModel = -1;
        for (int i=0;i<tasks.size();i++) {
            if (taskCompleted.equals(tasks.get(i))) {
                positionModel = i;
                break;
            }
        }
        if (positionModel == -1) {
            return;
        }
        tasks.get(positionModel).setCompleted(true);
        // remove returns the task and add appends it, so each task after the old position shifts
        // one place forward.
        tasks.add(tasks.remove(positionModel));
        getView().showItemMoved(positionModel, tasks.size() - 1);
    }

    private void showLocation() {
        // The stored Location is used without a null check, and its name goes straight to the
        // header.
        Location currentLocation = getPreferenceHandler().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class);
        getView().showLocation(currentLocation.getName());
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // WEEK_OF_YEAR follows the default locale's first day of week and minimal-days rule, so
        // the number can differ between locales near the turn of the year.
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        getView().showDate(week);
    }

    private void showJobStatus() {
        int totalTasks = getTotalTasks();
        // openTasks counts the tasks still open. Example with 10 tasks: 10 open hides the card,
        // 0 shows completed, 4 shows left to do, 2 shows almost completed. An empty or null list
        // gives 0 == 0, so the card is hidden.
        int openTasks = getTasksLeftToDo();
        if (totalTasks == openTasks) {
            getView().hideJobStatus();
        } else if (openTasks == 0) {
            getView().showJobCompleted();
        } else if (openTasks >= 3) {
            getView().showJobLeftToDo();
        } else if (openTasks < 3) {
            getView().showJobAlmostCompleted();
        }
    }

    private int getTasksLeftToDo () {
        // A null list counts as zero open tasks. This matches getTotalTasks, so showJobStatus
        // hides the card.
        if (tasks == null) {
            return 0;
        }
        int total = 0;
        for (Task task : tasks) {
            if (!task.isCompleted()) {
                total++;
            }
        }
        return total;
    }

    private int getPeriodicTasksToDo() {
        // A null list counts as zero open periodic tasks, so no periodic message depends on it.
        if (periodicTasks == null) {
            return 0;
        }
        int total = 0;
        for (PeriodicTask task : periodicTasks) {
            if (!task.isCompleted()) {
                total++;
            }
        }
        return total;
    }

    private int getTotalTasks() {
        if (tasks == null) {
            return 0;
        }
        // Counts by iterating, which gives the same value as tasks.size().
        int total = 0;
        for (Task task : tasks) {
            total++;
        }
        return total;
    }

}
