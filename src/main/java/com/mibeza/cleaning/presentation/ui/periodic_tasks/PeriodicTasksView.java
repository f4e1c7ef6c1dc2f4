package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.List;

public interface PeriodicTasksView extends BaseView<PeriodicTasksPresenter> {
    void setupWeekDateList(List<PeriodicDatedRoot> dates);

    void setupDailyDateList(List<PeriodicDatedRoot> dates);

    /**
     * weekNumber is passed through as received. Its meaning is fixed by the caller.
     */
    void presentDate(String dateString, int weekNumber);

    /**
     * Receives the task that has just been completed.
     */
    void showPeriodicTaskCompleted(PeriodicTask completedTask);
}
