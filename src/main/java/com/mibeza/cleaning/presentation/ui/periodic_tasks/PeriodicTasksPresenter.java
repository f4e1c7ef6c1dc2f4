/*
 * Loads the periodic tasks for the selected job and current ISO week, and marks tasks done.
 * presentView sets the week title and, when a job is selected, runs GetPeriodicTasksUseCase with
 * the week-based year, the week number and the job id. GetPeriodicTasksSubscriber copies each
 * category's name onto its tasks and hands the same list to both view lists. completePeriodicTask
 * runs CompleatePeriodicTaskUseCase, and on success its subscriber marks the task, notifies the
 * view and reloads through presentView. Subscriptions are registered with addDisposable.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import android.util.Log;

import com.mibeza.cleaning.data.models.periodic.PeriodicCategory;
import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.network.enumclass.Kind;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.periodic.CompleatePeriodicTaskUseCase;
import com.mibeza.cleaning.domain.usecases.periodic.GetPeriodicTasksUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.IsoFields;

public class PeriodicTasksPresenter extends BasePresenter<PeriodicTasksView> {

    GetPeriodicTasksUseCase periodicTasksUseCase;
    CompleatePeriodicTaskUseCase compleatePeriodicTaskUseCase;
    /**
     * The task of the latest completion request; each request's subscriber keeps its own task, so a
     * second call before the first finishes does not change which task the first one marks.
     */
    PeriodicTask periodicTaskToComplete;

    @Inject
    public PeriodicTasksPresenter(GetPeriodicTasksUseCase getPeriodicTasksUseCase, CompleatePeriodicTaskUseCase compleatePeriodicTaskUseCase) {
        this.periodicTasksUseCase = getPeriodicTasksUseCase;
        this.compleatePeriodicTaskUseCase = compleatePeriodicTaskUseCase;
    }

    /**
     * Serves both for the first load and for the reload after a task is completed.
     */
    public void presentView() {
        Date curDate = new Date();
        curDate.setHours(0);
        curDate.setMinutes(0);
        curDate.setSeconds(0);

        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        cal.add(Calendar.DATE, 30);
        cal.getTime();

        getView().presentDate(getCurrentDate(),getWeekNumber());

        if (getSelectedJobId() != null) {
            // WEEK_BASED_YEAR is used instead of the calendar year so that year and week agree: on
            // early January days that belong to the previous ISO year's last week, both values
            // refer to that previous year. With no selected job, nothing loads and the progress
            // indicator is not shown.
            addDisposable(periodicTasksUseCase.with(ZonedDateTime.now().get(IsoFields.WEEK_BASED_YEAR), getWeekNumber(), getSelectedJobId()).execute(new GetPeriodicTasksSubscriber()));
        }
    }

    private String getUtcFormat(Date date) {
        DateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
        return iso8601Format.format(date);
    }

    /**
     * Two-digit day and short month name, in the default locale.
     */
    private String getCurrentDate() {
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("dd MMM");
        return df.format(date);
    }

    /**
     * ISO week in the system default zone, so weeks start on Monday and the value ranges from 1 to
     * 52 or 53.
     */
    private int getWeekNumber() {
        ZonedDateTime now = ZonedDateTime.now();

        // Extract the week-of-week-based-year
        return now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    /**
     * Converts through text: LocalDate prints yyyy-MM-dd, which java.sql.Date.valueOf parses into
     * midnight of that day in the default zone, for four-digit years.
     */
    public Date convertToDateViaSqlDate(LocalDate dateToConvert) {
        return java.sql.Date.valueOf(String.valueOf(dateToConvert));
    }


    /**
     * task must not be null, because its id is read at once. The field is assigned first because
     * the subscriber copies it when the subscriber is constructed on the next line.
     */
    public void completePeriodicTask(PeriodicTask task) {
        periodicTaskToComplete = task;
        addDisposable(compleatePeriodicTaskUseCase.with(task.getId()).execute(new CompletePeriodicTaskSubscriber()));
    }

    class GetPeriodicTasksSubscriber extends DefaultSingleObserver<List<PeriodicDatedRoot>> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(List<PeriodicDatedRoot> datedRoot) {
            super.onSuccess(datedRoot);
            // Results that arrive after the view has detached are dropped.
            if (!isViewAttached()) return;
            getView().showProgress(false);

            // A category named X with two tasks leaves both tasks with category X, so each task
            // carries its category name on its own. This is done for both daily items and weekly
            // items of every dated root.
            for (PeriodicDatedRoot dateRoot : datedRoot) {

                for (PeriodicCategory category : dateRoot.getItems()) {
                    for (PeriodicTask task : category.getTasks()) {
                        task.setCategory(category.getCategory());
                    }
                }
                for (PeriodicCategory category : dateRoot.getWeeklyItems()) {
                    for (PeriodicTask task : category.getTasks()) {
                        task.setCategory(category.getCategory());
                    }
                }
            }


            // The weekly list is set first, then the daily list, and both receive the same list.
            getView().setupWeekDateList(datedRoot);
            getView().setupDailyDateList(datedRoot);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // Load errors are only logged; the lists keep whatever they showed before.
            Log.e("PERIODIC_LOAD_ERROR", e.toString());
        }
    }

    private class CompletePeriodicTaskSubscriber extends DefaultCompletableObserver {
        private final PeriodicTask task = periodicTaskToComplete;

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().showProgress(false);
            // Marks the same PeriodicTask object the caller passed in, so every holder of that
            // reference sees it as completed.
            task.setCompleted(true);
            getView().showPeriodicTaskCompleted(task);
            // Clears the shared field even if a newer request set it meanwhile; no subscriber
            // reads the field after construction, so pending requests are not affected.
            periodicTaskToComplete = null;
            presentView();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().showProgress(false);
            // A NO_CONTENT RetrofitException only triggers a reload: the task is not marked and
            // the callback is not notified. Every other error is shown to the user as text.
            if (e instanceof  RetrofitException && ((RetrofitException) e).getKind() == Kind.NO_CONTENT) {
                presentView();
            } else {
                e.printStackTrace();
                getView().showError(e.toString());
            }
        }
    }
}
