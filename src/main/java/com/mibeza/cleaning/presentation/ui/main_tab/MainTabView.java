/*
 * Lists what the main-tab presenter can ask its screen to do: show the dashboard, scanner, timers
 * and task screens, the periodic, logbook and settings screens with their toolbars, and the error
 * messages for wrong room, wrong starting point, invalid code and an already finished job.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface MainTabView extends BaseView<MainTabPresenter> {

    void showDashboard(Dashboard dashboard, boolean showJobStatus, Task taskCompleted);

    void showScan();

    void showSimpleNavigationBar();

    void showScannerNavigationBar();

    void showSimpleTimer();

    void showTaskScreen(Task task);

    void showWrongRoomError();

    void showWrongStartingPointError();

    void showTimer(Task task);

    void showTaskNoActionsScreen(Task task);

    void showCodeNotValid();

    void showPeriodic();

    void showLogbook(String jobId,LogbookEntry entry);

    /**
     * A MainTabActivity method of this name is called by PeriodicTasksFragment when it opens a
     * full-screen instruction image. Closing the image restores the toolbar through
     * showPeriodicToolbar.
     */
    void hideToolbar();

    /**
     * PeriodicTasksFragment calls the MainTabActivity method of this name with the presenter's
     * isUserAdmin() in the userIsManager position.
     */
    void showPeriodicToolbar(User user, boolean userIsManager);

    void showLogbookToolbar(User user, boolean userIsManager);

    void showSettingsToolbar(User user, boolean userIsManager);

    void showSettings();

    void showJobFinishedAlready();
}
