/*
 * Drives the main tab screen: it turns scanned QR URLs into dashboard or task requests, loads
 * user, jobs and dashboard data through use cases, and caches the last loaded Dashboard so later
 * completion events can update it in place. presentView starts the flow. The user load calls
 * getDashboard(null) on success, and in simple mode a jobs load also runs, whose success loads the
 * dashboard for the selected job. Each request runs through a private subscriber class whose
 * disposable goes to addDisposable; most handlers check that the view is still attached before
 * touching it and toggle progress. The completion checks read the cached dashboard and show a
 * message naming the first unfinished item.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import android.util.Log;
import android.widget.Toast;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatus;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.di.annotation.annotation.ConfigPersistent;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.dashboard.ChangeDashboardStatusUseCase;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskActionStatusUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.GetTaskByIdUseCase;
import com.mibeza.cleaning.domain.usecases.user.GetUserUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;
import com.mibeza.cleaning.presentation.base.retry.RetryAction;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodeFragment;

import io.reactivex.functions.Action;

import javax.inject.Inject;

@ConfigPersistent
public class MainTabPresenter extends BasePresenter<MainTabView> {

    /**
     * Last dashboard received by GetDashboardSubscriber.onSuccess. It is null until the first
     * success, and the methods that read it return early or pass null while it is unset.
     */
    private Dashboard dashboard;
    /**
     * Static, yet assigned in the constructor, so getChangeStatusUseCase returns the instance
     * handed to the most recently constructed presenter.
     */
    private static ChangeTaskActionStatusUseCase changeTaskActionStatusUseCase;
    GetJobsUseCase getJobsUseCase;

    /**
     * Filled only by GetJobsSubscriber.onSuccess; null before the first jobs response.
     */
    private JobsList jobsList;

    public Dashboard getDashboard() {
        return dashboard;
    }

    public static ChangeTaskActionStatusUseCase getChangeStatusUseCase() {
        return changeTaskActionStatusUseCase;
    }

    /**
     * Last path segment of the most recent valid scan URL, null until one arrives. It decides the
     * start-room flag passed to showDashboard and is read again by getDashboardAction on retry.
     */
    private String scanningString;
    private GetDashboardUseCase getDashboardUseCase;
    private GetTaskByIdUseCase getTaskByIdUseCase;
    private GetUserUseCase getUserUseCase;
    private ChangeDashboardStatusUseCase changeDashboardStatusUseCase;
    /**
     * Remembered by getTask so getTaskByIdAction can refetch the same task on retry.
     */
    private String taskId;
    private String roomId;


    /**
     * The lambda reads scanningString when it runs, not when it is created, so a retry uses the
     * latest scan.
     */
    private Action getDashboardAction = () -> getDashboard(scanningString);

    /**
     * Reads taskId at run time, so a retry fetches whatever task getTask last stored.
     */
    private Action getTaskByIdAction = () -> getTaskByIdUseCase.withTaskId(taskId)
            .execute(new GetTaskByIdSubscriber());

    @Inject
    public MainTabPresenter(GetDashboardUseCase getDashboardUseCase, GetTaskByIdUseCase getTaskByIdUseCase,
                            ChangeTaskActionStatusUseCase changeTaskActionStatusUseCase,
                            GetUserUseCase getUserUseCase, GetJobsUseCase getJobsUseCase, ChangeDashboardStatusUseCase changeDashboardStatusUseCase) {
        this.getDashboardUseCase = getDashboardUseCase;
        this.getTaskByIdUseCase = getTaskByIdUseCase;
        this.changeTaskActionStatusUseCase = changeTaskActionStatusUseCase;
        this.getUserUseCase = getUserUseCase;
        this.getJobsUseCase = getJobsUseCase;
        this.changeDashboardStatusUseCase = changeDashboardStatusUseCase;

    }

    /**
     * The user load always runs. Simple mode loads jobs for the current location and opens the
     * simple timer; otherwise the scanner screen opens.
     */
    public void presentView() {
        getUserData();
        if (getSettings().isSimpleMode()) {
            // siteIds has one element, so getJobs takes the withLocationIds branch and the areaId
            // and siteId arguments go unused.
            getJobs(null, getCurrentLocation().getId(), new String[]{getCurrentLocation().getId()});
            getView().showSimpleNavigationBar();
            onSimpleTimerClick();
        } else {
            onScanClick();
            getView().showScannerNavigationBar();
        }
    }

    public void onScan(String scanString) {
        String[] parts = scanString.split("/");
        if (parts.length != 5) {
            getView().showCodeNotValid();
            return;
        }
        if (!parts[0].equals("https:")) {
            getView().showCodeNotValid();
            return;
        }
        // The empty second part is the gap between the two slashes after the scheme.
        if (!parts[1].isEmpty()) {
            getView().showCodeNotValid();
            return;
        }
        if (!parts[2].equals("www.scan-codes.example")) {
            getView().showCodeNotValid();
            return;
        }
        if (!parts[3].equals("scan")) {
            getView().showCodeNotValid();
            return;
        }
        // Stored before the request, so the dashboard subscriber and the retry action both see the
        // new value.
        this.scanningString = parts[4];
        // With no dashboard yet, or when the scan equals the start-room code, the code is sent as
        // a room id to load a dashboard; otherwise it is treated as a task id.
        if (dashboard == null || scanningString.equals(dashboard.getStartRoomQRCode())) {
            getDashboard(this.scanningString);
        } else {
            getTask(this.scanningString);
        }
    }

    /**
     * Its success handler calls getDashboard(null), so the dashboard load always follows the user
     * load.
     */
    private void getUserData() {
        addDisposable(getUserUseCase.execute(new GetUserSubscriber()));
    }

    /**
     * Progress is hidden first and shown again by the subscriber's onStart. A scanned room id
     * takes precedence over the selected job id. When both are null, no request is made and
     * progress stays hidden.
     */
    public void getDashboard(String roomIdScanned) {
        getView().showProgress(false);
        if (roomIdScanned != null) {
            addDisposable(getDashboardUseCase.with(getCurrentLocation().getId(), roomIdScanned, null).execute(new
                    GetDashboardSubscriber(null)));
        } else if (getSelectedJobId() != null) {
            addDisposable(getDashboardUseCase.with(getCurrentLocation().getId(), null, getSelectedJobId()).execute(new
                    GetDashboardSubscriber(null)));
        }
    }

    /**
     * Requests by job id only; roomIdScanned is not passed on. The callback runs after the view has
     * been updated.
     */
    public void getDashboardForJobId(String roomIdScanned, String jobId, GetDashboardCallback callback) {
        // The callback may be null, as GetJobsSubscriber passes it, in which case only the view is
        // updated.
        addDisposable(getDashboardUseCase.with(getCurrentLocation().getId(), null, jobId).execute(new
                GetDashboardSubscriber(callback)));
    }

    /**
     * The callback is optional and is called after progress is hidden on success, or after the
     * error message on failure.
     */
    public void changeDashboardStatus(String jobId, String status, ChangeDashboardStatusCallback
            callback) {
        addDisposable(changeDashboardStatusUseCase.with(jobId, status).execute(new ChangeDashboardStatusSubscriber
                (callback)));
    }

    public void getTask(String taskId) {
        this.taskId = taskId;
        // Unlike a retry through getTaskByIdAction, this request's disposable is registered with
        // addDisposable.
        addDisposable(getTaskByIdUseCase.withTaskId(taskId).execute(new GetTaskByIdSubscriber()));
    }

    public JobsList getJobsList() {
        return jobsList;
    }

    /**
     * A non-empty siteIds array wins. areaId and siteId are used only when siteIds is null or
     * empty.
     */
    private void getJobs(String areaId, String siteId, String[] siteIds) {
        if (siteIds != null && siteIds.length > 0) {
            addDisposable(getJobsUseCase.withLocationIds(siteIds).execute(new GetJobsSubscriber()));
        } else {
            addDisposable(getJobsUseCase.with(areaId, siteId).execute(new GetJobsSubscriber()));
        }
    }

    public void onTaskStarted(Task task) {
        getView().showTimer(task);
    }

    /**
     * Copies each completed flag from the task's entries onto the dashboard's entries with the
     * same id. The nested loop updates every match, including duplicate ids. The dashboard is then
     * redrawn with the start-room flag set to true and the finished task.
     */
    public void onTaskCompleted(Task task) {
        if (dashboard == null) return;
        for (LogbookEntry logbookEntry : task.getLogbookEntries()) {
            for (LogbookEntry dashboardEntry : dashboard.getLogbookEntries()) {
                if (logbookEntry.getId().equals(dashboardEntry.getId())) {
                    dashboardEntry.setCompleted(logbookEntry.isCompleted());
                }
            }
        }
        getView().showDashboard(dashboard, true, task);
    }

    /**
     * Marks matching periodic tasks as completed without reading the task's own flag, and does not
     * redraw the view.
     */
    public void onPeriodicTaskCompleted(PeriodicTask task) {
        if (dashboard == null) return;
        for (int i = 0; i < dashboard.getPeriodicTasks().size(); i++) {
            if (dashboard.getPeriodicTasks().get(i).getId().equals(task.getId())) {
                dashboard.getPeriodicTasks().get(i).setCompleted(true);
            }
        }
    }

    public void onSimpleTimerClick() {
        getView().hideToolbar();
        getView().showSimpleTimer();
    }

    public void onScanClick() {
        getView().hideToolbar();
        getView().showScan();
    }

    /**
     * Passes the cached dashboard as it stands, which is null before the first load.
     */
    public void onDashboardClick() {
        getView().hideToolbar();
        getView().showDashboard(dashboard, false, null);
    }

    public void onSettingsClick() {
        getView().showSettingsToolbar(getUser(), isUserAdmin());
        getView().showSettings();
    }

    /**
     * The logbook opens first. The new entry is then appended to the cached list, so later
     * isLogbookCompleted calls count it.
     */
    public void onLogbookEntryCreated(LogbookEntry logbookEntry) {
        onLogbookClick(logbookEntry);
        if (getDashboard() != null) {
            getDashboard().getLogbookEntries().add(logbookEntry);
        }
    }

    public void onLogbookEntryChecked(LogbookEntry logbookEntry) {
        if (getDashboard() != null) {
            // Lookup uses LogbookEntry.equals. An entry that is not found leaves the cache
            // unchanged.
            int position = getDashboard().getLogbookEntries().indexOf(logbookEntry);
            if (position == -1) return;
            getDashboard().getLogbookEntries().get(position).setCompleted(logbookEntry.isCompleted());
        }
    }

    public void onLogbookClick(LogbookEntry entry) {
        getView().showLogbookToolbar(getUser(), isUserAdmin());
        if (dashboard != null)
            getView().showLogbook(dashboard.getJobId(), entry);
        else
            getView().showLogbook(null, entry);
    }

    public void onPeriodicClick() {
        getView().showPeriodicToolbar(getUser(), isUserAdmin());
        getView().showPeriodic();
    }

    /**
     * Returns false when there is no dashboard or no entry list, and true for an empty list. For
     * entries [done, "Kitchen" undone], it shows "Finish logbook Kitchen first!" and returns false
     * at the second entry.
     */
    public Boolean isLogbookCompleted() {
        if (dashboard == null) return false;
        if (dashboard.getLogbookEntries() == null) return false;

        for (int i = 0; i < dashboard.getLogbookEntries().size(); i++) {
            if (!dashboard.getLogbookEntries().get(i).isCompleted()) {
                getView().showMessage("Finish logbook " + dashboard.getLogbookEntries().get(i).getName()
                        + " first!");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as isLogbookCompleted, applied to the periodic tasks.
     */
    public Boolean isPeriodicTaskCompleted() {
        if (dashboard == null) return false;
        if (dashboard.getPeriodicTasks() == null) return false;

        for (int i = 0; i < dashboard.getPeriodicTasks().size(); i++) {
            if (!dashboard.getPeriodicTasks().get(i).isCompleted()) {
                getView().showMessage("Finish periodic " + dashboard.getPeriodicTasks().get(i).getName()
                        + " first!");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as isLogbookCompleted, applied to the dashboard's tasks.
     */
    public Boolean isTasksCompleted() {
        if (dashboard == null) return false;
        if (dashboard.getTasks() == null) return false;

        for (int i = 0; i < dashboard.getTasks().size(); i++) {
            if (!dashboard.getTasks().get(i).isCompleted()) {
                getView().showMessage("Finish task " + dashboard.getTasks().get(i).getName() + " first!");
                return false;
            }
        }
        return true;
    }

    /**
     * The && chain short-circuits, so at most one "Finish … first!" message appears, checked in
     * the order logbook, periodic, tasks. Simple mode skips the task check entirely.
     */
    public Boolean isJobCompleted() {
        return isLogbookCompleted() && isPeriodicTaskCompleted() &&
                (getSettings().isSimpleMode() || isTasksCompleted());
    }

    /**
     * Subscribers
     */

    private class GetUserSubscriber extends DefaultSingleObserver<User> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            e.printStackTrace();
        }

        /**
         * Progress shown in onStart is not hidden here; getDashboard(null) hides it first.
         */
        @Override
        public void onSuccess(User userResponse) {
            super.onSuccess(userResponse);
            if (!isViewAttached()) return;
            getDashboard(null);
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            if (!isViewAttached()) return;
            getView().showError(R.string.check_internet_connection);
        }
    }

    private class GetJobsSubscriber extends DefaultSingleObserver<JobsList> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        /**
         * The jobs list is stored before the dashboard is loaded for the selected job. With no
         * selected job, only a toast appears, shown through the application context.
         */
        @Override
        public void onSuccess(JobsList jobListResponse) {
            super.onSuccess(jobListResponse);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            jobsList = jobListResponse;
            if (getSelectedJob() != null) {
                getDashboardForJobId(null, getSelectedJob().getId(), null);
            } else {
                Toast.makeText(MibezaApp.getContext(), "Select job first", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void handleNoContent() {
            super.handleNoContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
        }

        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            if (!isViewAttached()) return;
            Log.d("HANDLE_NOT_FOUND", message);
            getView().showError(message);
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            getView().showProgress(false);
        }
    }

    /**
     * Shared by the scan, selected-job and job-id dashboard requests. The callback is null except
     * when getDashboardForJobId is given one.
     */
    private class GetDashboardSubscriber extends DefaultSingleObserver<Dashboard> {

        GetDashboardCallback callback;

        public GetDashboardSubscriber(GetDashboardCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(Dashboard dashboardResponse) {
            super.onSuccess(dashboardResponse);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // Cached before the view update, so showDashboard and later completion events work on
            // this response.
            dashboard = dashboardResponse;

            // Clears the scan status on the current BarcodeFragment instance, if one exists.
            if (BarcodeFragment.getInstance() != null) {
                BarcodeFragment.getInstance().setScanStatus(false);
            }

            // Persists the loaded job id under SELECTED_JOB_ID.
            getPreferenceHandler().saveString(PreferenceKeys.SELECTED_JOB_ID, dashboardResponse
                    .getJobId());

            // The flag is true only when the last scan equals the start-room code. For example,
            // scanning "R42" with start code "R42" gives true; with no scan yet it is false.
            if (scanningString == null) {
                getView().showDashboard(dashboard, false, null);
            } else {
                getView().showDashboard(dashboard, scanningString.equals(dashboard.getStartRoomQRCode()), null);
            }
            // Runs after the view is updated, so callers see the new dashboard already cached.
            if (callback != null) callback.onComplete(dashboardResponse);
        }

        /**
         * Does not touch the view; only an optional callback is told that no job has started.
         */
        @Override
        public void handleNoContent() {
            super.handleNoContent();
            Log.d("TAG", "NO JOB STARTED YET");
            if (callback != null) callback.onNoContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            if (callback != null) callback.onError(e);
        }

        /**
         * Reports to the view that the job is already finished; no callback is invoked.
         */
        @Override
        public void handleNotAcceptable() {
            super.handleNotAcceptable();
            if (!isViewAttached()) return;
            Log.d("NOT ACCEPTABLE", "NOT ACCEPTABLE");
            getView().showJobFinishedAlready();
        }

        /**
         * For dashboard requests, a not-found response is shown as a wrong starting point rather
         * than with the server message.
         */
        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            if (!isViewAttached()) return;
            Log.d("HANDLE_NOT_FOUND", message);
            getView().showWrongStartingPointError();
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            // The retry reruns getDashboardAction, which loads the last scanned room, or the
            // selected job when no room was scanned, as they are when the retry fires.
            getView().showErrorWithRetry(new RetryAction(getDashboardAction));
            getView().showProgress(false);
        }
    }


    /**
     * Filled by GetDashboardSubscriber: onComplete after the view update, onError from onError,
     * and onNoContent from handleNoContent.
     */
    public interface GetDashboardCallback {
        void onComplete(Dashboard dashboard);

        void onError(Throwable e);

        void onNoContent();
    }

    /**
     * Filled by ChangeDashboardStatusSubscriber on success or error.
     */
    public interface ChangeDashboardStatusCallback {
        void onComplete(DashboardStatus dashboardStatus);

        void onError(Throwable e);
    }

    private class GetTaskByIdSubscriber extends DefaultSingleObserver<Task> {

        @Override
        protected void onStart() {
            super.onStart();
            if (!isViewAttached()) return;
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(Task taskResponse) {
            super.onSuccess(taskResponse);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // The no-actions screen is chosen when actions are null, or when actions are empty and
            // logbook entries are null or empty. A task with no actions but two logbook entries
            // therefore gets the full task screen.
            if (taskResponse.getActions() == null || (taskResponse.getActions().isEmpty() && (taskResponse
                    .getLogbookEntries() == null || taskResponse.getLogbookEntries().isEmpty()))) {
                getView().showTaskNoActionsScreen(taskResponse);
            } else {
                getView().showTaskScreen(taskResponse);
                if (taskResponse.getLogbookEntries() != null)
                    Log.d("TASK response", String.valueOf(taskResponse.getLogbookEntries().size()));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showError("");
            getView().showProgress(false);
        }

        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            getView().showError("Task no found");
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            // The retry reruns getTaskByIdAction, which fetches the task id stored by the last
            // getTask call.
            getView().showErrorWithRetry(new RetryAction(getTaskByIdAction));
            getView().showProgress(false);
        }
    }

    /**
     * Reports the status change result to an optional ChangeDashboardStatusCallback.
     */
    private class ChangeDashboardStatusSubscriber extends DefaultSingleObserver<DashboardStatus> {

        ChangeDashboardStatusCallback callback;

        public ChangeDashboardStatusSubscriber(ChangeDashboardStatusCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (!isViewAttached()) return;
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(DashboardStatus response) {
            super.onSuccess(response);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            if (callback != null) callback.onComplete(response);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            // Shows the exception's own message before the optional callback is told of the
            // failure.
            getView().showError(e.getMessage());
            getView().showProgress(false);
            if (callback != null) callback.onError(e);
        }
    }
}
