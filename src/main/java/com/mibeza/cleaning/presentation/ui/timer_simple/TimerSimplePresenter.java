/*
 * Loads a job's timer logs through a use case and turns their status records into elapsed
 * milliseconds for a simple timer screen. getTimerLogs subscribes a GetTimerLogsSubscriber, which
 * shows progress, stores the logs, computes the total with setMilliseconds and passes it to the
 * caller's callback. setMilliseconds also records whether a stop was seen and when, read back
 * through isJobCompleted and getEndDate. setDate separately scans a job's simple-mode log for its
 * first start, kept in a static field that getStartDate returns. View calls are skipped whenever
 * no view is attached.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import android.util.Log;

import com.mibeza.cleaning.common.utils.DateUtils;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatus;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatusRecord;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardTimerLogsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TimerSimplePresenter extends BasePresenter<TimerSimpleView> {

    private GetDashboardTimerLogsUseCase getDashboardTimerLogsUseCase;
    /**
     * Latest list from the use case, replaced on each successful load.
     */
    private List<DashboardStatus> timerLogs;
    /**
     * Set to true when a stop record is seen; nothing in this class sets it back to false.
     */
    private boolean jobCompleted;

    /**
     * Epoch milliseconds of the most recent start record that parsed.
     */
    private long lastStart = 0;
    /**
     * Shared by setDate and setMilliseconds: setDate adds to it without resetting, while
     * setMilliseconds zeroes it first.
     */
    private long totalMilliseconds;
    /**
     * Time of the last stop record parsed, null until one is seen.
     */
    private Date endDate;

    /**
     * Static, so it is shared by every presenter and outlives any one of them. setDate sets it to
     * the first start of the job it is given.
     */
    private static Date startDate = null;

    @Inject
    public TimerSimplePresenter(GetDashboardTimerLogsUseCase getDashboardTimerLogsUseCase) {
        this.getDashboardTimerLogsUseCase = getDashboardTimerLogsUseCase;
    }

    /**
     * The toolbar is set up with the current user before the settings screen is shown.
     */
    public void onSettingsClick() {
        getView().showSettingsToolbar(getUser());
        getView().showSettings();
    }

    /**
     * The result comes through the callback, not as a return value; the subscription is added to
     * the base presenter's disposables.
     */
    public void getTimerLogs(String id, String dateFrom, String currentDate, final OnTimerLogsLoaded onTimerLogsLoadedCallback) {
        addDisposable(getDashboardTimerLogsUseCase.with(id, dateFrom, currentDate)
                .execute(new GetTimerLogsSubscriber(onTimerLogsLoadedCallback)));
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Walks the log in order: each start becomes the reference time, and each pause adds pause
     * minus that start to totalMilliseconds. Example: start 10:00 then pause 10:30 adds 1,800,000
     * ms.
     */
    public void setDate(Dashboard job){
        String jobDate = "";
        Date startTime = null;
        Date endTime;
        // Cleared first, so a job with no parsable start leaves it null instead of keeping an
        // earlier job's value.
        startDate = null;
        for (int i = 0; i < job.getSimpleModeTimeLog().size(); i++){
            if(job.getSimpleModeTimeLog().get(i).getStatus().equals("start")){
                jobDate = job.getSimpleModeTimeLog().get(i).getDateTime();
                try {
                    startTime = DateUtils.getDateFromString(job.getSimpleModeTimeLog().get(i).getDateTime());
                    if (startDate == null) {
                        startDate = startTime;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }if(job.getSimpleModeTimeLog().get(i).getStatus().equals("pause")){
                try {
                    endTime = DateUtils.getDateFromString(job.getSimpleModeTimeLog().get(i).getDateTime());
                    // A pause before any parsed start adds nothing.
                    if (endTime != null && startTime != null)
                        totalMilliseconds += endTime.getTime() - startTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if(jobDate.isEmpty())
            jobDate = DateUtils.getUtcFormat(new Date());
    }

    /**
     * Reads records in list order and sums them from zero, so a reload gives the same total. A start
     * sets the reference time. A pause adds the time since that start. A stop marks the job done,
     * keeps endDate and zeroes the total. Any exception within one status list is logged, and that
     * list's remaining records are skipped. The next list still runs.
     */
    private long setMilliseconds(List<DashboardStatus> timeLogs) {

        Date date = null;
        Date startTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        totalMilliseconds = 0;

        // Example: start 09:00, pause 09:20, then start 09:40 as the last record with now at 10:00
        // gives 1,200,000 + 1,200,000 = 2,400,000 ms.
        for (int i = 0; i < timeLogs.size(); i++) {
            try{
                for (int k = 0; k < timeLogs.get(i).getRecords().size(); k++) {
                    switch (timeLogs.get(i).getRecords().get(k).getStatus()) {
                        case "start":
                            try {
                                date = DateUtils.getDateFromString(timeLogs.get(i).getRecords().get(k).getDateTime());
                                startTime = date;
                                // a start that is the last record is still running, count it up to now
                                if (k == timeLogs.get(i).getRecords().size() - 1)
                                    totalMilliseconds += new Date().getTime() - startTime.getTime();
                                lastStart = startTime.getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "pause":
                            try {
                                date = DateUtils.getDateFromString(timeLogs.get(i).getRecords().get(k).getDateTime());
                                // startTime is the latest start seen, even one from an earlier
                                // list, because it is declared outside both loops.
                                totalMilliseconds += date.getTime() - startTime.getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "stop":
                            try {
                                jobCompleted = true;
                                date = DateUtils.getDateFromString(timeLogs.get(i).getRecords().get(k).getDateTime());
                                endDate = date;
                                // After a stop, the total stays 0 unless later records add time
                                // again.
                                totalMilliseconds = 0;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e){
                Log.e("E" , e.toString());
            }

        }

        return totalMilliseconds;
    }

    public boolean isJobCompleted() {
        return jobCompleted;
    }

    public interface OnTimerLogsLoaded {
        void onSuccess(long milliseconds);
    }

    /**
     * Each load gets its own instance, holding that load's callback.
     */
    private class GetTimerLogsSubscriber extends DefaultSingleObserver<List<DashboardStatus>> {
        OnTimerLogsLoaded onTimerLogsLoadedCallback;

        public GetTimerLogsSubscriber(OnTimerLogsLoaded onTimerLogsLoadedCallback) {
            this.onTimerLogsLoadedCallback = onTimerLogsLoadedCallback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Progress is shown only on an attached view.
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(List<DashboardStatus> dashboardStatuses) {
            super.onSuccess(dashboardStatuses);
            // With no view attached, the result is dropped: the logs are not stored and the
            // callback is not called.
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
            timerLogs = dashboardStatuses;
            totalMilliseconds = setMilliseconds(dashboardStatuses);
            // The callback may be null, in which case only the stored state changes.
            if (onTimerLogsLoadedCallback != null) {
                onTimerLogsLoadedCallback.onSuccess(totalMilliseconds);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showError(e.toString());
            getView().showProgress(false);
        }
    }

    /**
     * Static, so it reflects the most recent setDate call on any presenter.
     */
    public Date getStartDate() {
        return startDate;
    }
}
