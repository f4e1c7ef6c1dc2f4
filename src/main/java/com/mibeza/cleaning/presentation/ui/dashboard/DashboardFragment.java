/*
 * Shows the cleaning dashboard: the task, periodic-task and logbook lists, a location and date
 * header, and two status cards. A caller builds it with newInstance, which packs the dashboard
 * data into the argument bundle. setupView reads the arguments back, builds the three lists and
 * hands the data to DashboardPresenter, which calls the DashboardView methods here to fill the
 * lists and pick the cards and texts. Clicks on periodic or logbook rows go out through
 * DashboardCallback.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.dashboard.adapter.logbook.LogbookDashboardRecyclerAdapter;
import com.mibeza.cleaning.presentation.ui.dashboard.adapter.periodic_tasks.PeriodicTasksRecyclerAdapter;
import com.mibeza.cleaning.presentation.ui.dashboard.adapter.tasks.TasksRecyclerAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * The type parameter ties BaseFragment to DashboardPresenter, so getPresenter returns that type.
 * The presenter itself is set through DashboardFragment_MembersInjector when injectToComponent
 * runs.
 */
public class DashboardFragment extends BaseFragment<DashboardPresenter> implements DashboardView {

    /**
     * Keys of the argument bundle. newInstance writes them and initArguments reads them, so both
     * must use these same constants.
     */
    private static final String ARG_DASHBOARD = "ARG_DASHBOARD";
    private static final String ARG_TASK_COMPLETED = "ARG_TASK_COMPLETED";
    private static final String ARG_STATUS_JOB = "ARG_STATUS_JOB";

    /**
     * Held only in this field, not in the arguments, so a fragment the system recreates from its
     * arguments has a null callback. Both click listeners check for null before using it.
     */
    private DashboardCallback callback;

    /**
     * Filled in by DashboardFragment_ViewBinding once the layout is inflated, and set back to null
     * on unbind. They are usable only between those two points.
     */
    @BindView(R.id.view_tasks) LinearLayout viewTasks;
    @BindView(R.id.text_periodic_status) AppCompatTextView textPeriodicStatus;
    @BindView(R.id.card_periodic_status) LinearLayout cardPeriodicStatus;
    @BindView(R.id.view_parent) NestedScrollView viewParent;
    @BindView(R.id.text_location) AppCompatTextView textLocation;
    @BindView(R.id.text_date) AppCompatTextView textDate;
    @BindView(R.id.rv_tasks) RecyclerView rvTasks;
    @BindView(R.id.rv_periodic) RecyclerView rvPeriodic;
    @BindView(R.id.rv_logbook) RecyclerView rvLogbook;
    @BindView(R.id.card_dashboard_status) LinearLayout cardDashboardStatus;
    @BindView(R.id.text_dashboard_status) AppCompatTextView textDashboardStatus;

    /**
     * Created in setupView before the presenter runs, because presentView pushes lists into them
     * straight away.
     */
    private TasksRecyclerAdapter tasksRecyclerAdapter;
    private PeriodicTasksRecyclerAdapter periodicTasksRecyclerAdapter;
    private LogbookDashboardRecyclerAdapter logbookRecyclerAdapter;

    /**
     * Values read from the arguments. They stay null and false when the fragment has no arguments.
     */
    private Dashboard dashboardResponse;
    private Task taskCompleted;
    private boolean showJobStatusWarning;

    /**
     * Only the data goes into the arguments; the callback is set directly on the new instance.
     * taskCompleted may be null, which the presenter treats as no task to move.
     */
    public static DashboardFragment newInstance(Dashboard dashboardResponse, boolean showJobStatusWarning,
                                                Task taskCompleted, DashboardCallback callback) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_DASHBOARD, dashboardResponse);
        args.putParcelable(ARG_TASK_COMPLETED, taskCompleted);
        args.putBoolean(ARG_STATUS_JOB, showJobStatusWarning);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        // Hands this fragment to the component, which sets its presenter so that getPresenter
        // works in setupView.
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Order matters here. Arguments must be read before presentView uses them, and all three
        // adapters must exist before the presenter calls showTasks, showPeriodicTasks and
        // showLogbookEntries.
        super.setupView(savedInstanceState);
        initArguments();
        setupTasksRecycler();
        setupPeriodicTasksRecycler();
        setupLogbookRecycler();
        getPresenter().presentView(dashboardResponse, showJobStatusWarning, taskCompleted);
        // Simple mode uses the full accent color as the page background; scanning mode uses
        // color_accent_70.
        if (getPresenter().getSettings().isSimpleMode()) {
            viewParent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_accent));
        } else {
            viewParent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_accent_70));
        }
    }

    private void setCallback(DashboardCallback callback) {
        this.callback = callback;
    }

    private void initArguments() {
        if (getArguments() != null) {
            dashboardResponse = getArguments().getParcelable(ARG_DASHBOARD);
            taskCompleted = getArguments().getParcelable(ARG_TASK_COMPLETED);
            showJobStatusWarning = getArguments().getBoolean(ARG_STATUS_JOB);
        }
    }

    private void setupTasksRecycler() {
        rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTasks.setItemAnimator(new SlideInUpAnimator());
        // Removals take 1000 ms, so the remove and insert that showItemMoved reports play as a
        // slow slide rather than a jump.
        rvTasks.getItemAnimator().setRemoveDuration(1000);
        // Scrolling is left to the outer NestedScrollView, so this list scrolls with the page
        // instead of on its own.
        rvTasks.setNestedScrollingEnabled(false);
        tasksRecyclerAdapter = new TasksRecyclerAdapter();
        rvTasks.setAdapter(tasksRecyclerAdapter);
    }

    private void setupPeriodicTasksRecycler() {
        rvPeriodic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPeriodic.setNestedScrollingEnabled(false);
        periodicTasksRecyclerAdapter = new PeriodicTasksRecyclerAdapter();
        // Every row click reports the same event; the adapter and position are ignored.
        periodicTasksRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (callback != null) {
                callback.onPeriodicItemClick();
            }
        });
        rvPeriodic.setAdapter(periodicTasksRecyclerAdapter);
    }

    private void setupLogbookRecycler() {
        rvLogbook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLogbook.setNestedScrollingEnabled(false);
        logbookRecyclerAdapter = new LogbookDashboardRecyclerAdapter();
        logbookRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (callback != null) {
                callback.onLogbookItemClick();
            }
        });
        rvLogbook.setAdapter(logbookRecyclerAdapter);
    }

    @Override
    public void showSimpleDashboard() {
        viewTasks.setVisibility(View.GONE);
    }

    @Override
    public void showScanningDashboard() {
        viewTasks.setVisibility(View.VISIBLE);
    }

    @Override
    public void startShowingPeriodicMessage() {
    }

    /**
     * Each periodic message shows the card and gives it a 4 dp stroke. The stroke is green for
     * Monday to Wednesday and for all done, and accent red for Thursday, Friday and not done.
     */
    @Override
    public void showPeriodicMondayMessage() {
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        // The card's background must be a GradientDrawable or this cast throws. The 4 dp stroke
        // width is converted to pixels for the device density.
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_green));
        textPeriodicStatus.setText(R.string.monday_periodic_warning);
    }

    @Override
    public void showPeriodicTuesdayMessage() {
        textPeriodicStatus.setText(R.string.tuesday_periodic_warning);
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_green));
    }

    @Override
    public void showPeriodicWednesdayMessage() {
        textPeriodicStatus.setText(R.string.wednesday_periodic_warning);
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_green));
    }

    @Override
    public void showPeriodicThursdayMessage() {
        textPeriodicStatus.setText(R.string.thursday_periodic_warning);
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_accent_red));
    }

    @Override
    public void showPeriodicFridayMessage() {
        textPeriodicStatus.setText(R.string.friday_periodic_warning);
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_accent_red));
    }

    @Override
    public void showNoPeriodicMessage() {
        // Hides the card only. The last text and stroke stay set until another message replaces
        // them.
        cardPeriodicStatus.setVisibility(View.GONE);
    }

    @Override
    public void showPeriodicTasksDone() {
        textPeriodicStatus.setText(R.string.periodic_tasks_done);
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_green));
    }

    @Override
    public void showPeriodicTasksNotDone() {
        textPeriodicStatus.setText(R.string.periodic_tasks_not_done);
        cardPeriodicStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardPeriodicStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_accent_red));
    }

    @Override
    public void showTasks(List<Task> tasks) {
        // Replaces the whole list, so no per-item animation plays; showItemMoved is the call that
        // animates.
        tasksRecyclerAdapter.setNewData(tasks);
    }

    @Override
    public void showItemMoved(int positionModel, int lastPosition) {
        // The presenter has already moved the task in its list. These two notifications tell the
        // adapter the row left positionModel and reappeared at lastPosition (for example 1 and 3
        // in a four-task list), so the animator plays both steps.
        tasksRecyclerAdapter.notifyItemRemoved(positionModel);
        tasksRecyclerAdapter.notifyItemInserted(lastPosition);
    }

    @Override
    public void showPeriodicTasks(List<PeriodicTask> periodicTasks) {
        periodicTasksRecyclerAdapter.setNewData(periodicTasks);
    }

    @Override
    public void showLogbookEntries(List<LogbookEntry> logbookEntries) {
        logbookRecyclerAdapter.setNewData(logbookEntries);
    }

    @Override
    public void showDate(int weekNumber) {
        // The pattern follows the device's default locale: short weekday name, two-digit day of
        // month and full month name. It always formats today's date, not a date from the
        // dashboard.
        DateFormat df = new SimpleDateFormat("EEE dd MMMM");
        // R.string.date_week takes the week number as its first format argument and the formatted
        // date as its second.
        textDate.setText(getString(R.string.date_week, weekNumber, df.format(new Date())));
    }

    @Override
    public void showLocation(String name) {
        textLocation.setText(name);
    }

    @Override
    public void showJobCompleted() {
        cardDashboardStatus.setVisibility(View.VISIBLE);
        // All job-status cards draw a 4 dp stroke on the status card's GradientDrawable
        // background. It is green only for completed, and accent red for almost completed, left to
        // do and empty.
        GradientDrawable gradientDrawable = (GradientDrawable)cardDashboardStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_green));
        textDashboardStatus.setText(getContext().getString(R.string.all_tasks_completed_dashboard));
    }

    @Override
    public void showJobAlmostCompleted() {
        cardDashboardStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardDashboardStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_accent_red));
        textDashboardStatus.setText(getContext().getString(R.string.almost_finished_task_dashboard));
    }

    @Override
    public void showJobLeftToDo() {
        cardDashboardStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardDashboardStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_accent_red));
        textDashboardStatus.setText(getContext().getString(R.string.lot_to_do_tasks_dashboard));
    }

    @Override
    public void hideJobStatus() {
        cardDashboardStatus.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyJob() {
        cardDashboardStatus.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable)cardDashboardStatus.getBackground();
        gradientDrawable.setStroke((int) DimenUtils.convertDpToPixel(getContext(), 4f), ContextCompat.getColor(getContext(), R.color.color_accent_red));
        // The text follows the mode: simple mode uses choose_a_job, otherwise first_scan_qr_code.
        if (getPresenter().getSettings().isSimpleMode()) {
            textDashboardStatus.setText(getContext().getString(R.string.choose_a_job));
        } else {
            textDashboardStatus.setText(getContext().getString(R.string.first_scan_qr_code));
        }
    }

    /**
     * Implemented by the caller to react to row taps. Neither method says which row was tapped.
     */
    public interface DashboardCallback {
        void onPeriodicItemClick();
        void onLogbookItemClick();
    }

}
