/*
 * Robolectric tests of the periodic tasks tab, the simple-mode job timer tab in MainTabActivity
 * and the standalone TimerSimpleActivity stopwatch. Timer results are read back as today's status
 * list from the dashboard repository's timer logs, and periodic completion is read from the
 * periodic repository for the current ISO week of job-1. TimerSimpleFragment and
 * TimerSimplePresenter keep timer state in static fields, so a @Before method resets them by
 * reflection and each test starts from a fresh timer instead of the previous test's. Timer ticks
 * are posted to the main looper, so tests idle it or advance its clock with idleFor before reading
 * the displayed time.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.periodic.PeriodicCategory;
import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatus;
import com.mibeza.cleaning.data.network.models.response.dashboard.DashboardStatusRecord;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsFragment;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleActivity;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleFragment;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimplePresenter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J14 periodic tasks, J20 the simple-mode job timer, J21 the stopwatch screen. */
public class PeriodicAndSimpleTimerJobsTest extends AppTestBase {

    /** The timer keeps its state in statics; each test starts as a freshly started app. */
    @Before
    public void freshTimerState() throws Exception {
        // TimerStatus is reached by name through the fragment's package, and its first enum
        // constant is used as the starting status.
        Class<?> status = Class.forName(TimerSimpleFragment.class.getPackage().getName() + ".TimerStatus");
        setStatic(TimerSimpleFragment.class, "currentStatus", status.getEnumConstants()[0]);
        for (String name : new String[]{"timerIsActive", "timerWasStarted"}) setStatic(TimerSimpleFragment.class, name, false);
        for (String name : new String[]{"pauseMilliseconds", "StartTime"}) setStatic(TimerSimpleFragment.class, name, 0L);
        // Dropping the handler and the presenter's start date means no leftover pause or start
        // time from an earlier test is carried over.
        setStatic(TimerSimpleFragment.class, "pauseHandler", null);
        setStatic(TimerSimplePresenter.class, "startDate", null);
    }

    /**
     * getDeclaredField finds only fields declared on the given class itself, not inherited ones.
     * setAccessible allows private fields, and the null target works because the fields are
     * static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private void selectJob(String id) {
        JobItem job = component().jobsRepository().getJobById(id).blockingGet();
        // Both the job object and its id are saved, under separate preference keys.
        preferences().saveObject(PreferenceKeys.SELECTED_JOB_ITEM, job);
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, job.getId());
    }

    private List<PeriodicTask> periodicTasksOfThisWeek() {
        // The week-based year is paired with the ISO week because the first days of January can
        // belong to the last week of the previous year.
        LocalDate today = LocalDate.now();
        List<PeriodicTask> tasks = new ArrayList<>();
        for (PeriodicDatedRoot root : component().periodicRepository().getPeriodicTasks(
                today.get(IsoFields.WEEK_BASED_YEAR), today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), "job-1").blockingGet()) {
            // Tasks from both the regular and the weekly categories of every dated root are
            // gathered into one flat list.
            for (PeriodicCategory category : root.getItems()) tasks.addAll(Arrays.asList(category.getTasks()));
            for (PeriodicCategory category : root.getWeeklyItems()) tasks.addAll(Arrays.asList(category.getTasks()));
        }
        return tasks;
    }

    /**
     * Reports the completion of the first task with that name. It throws when there is none, so a
     * missing task fails the test instead of reading as not done.
     */
    private boolean storedAsDone(String name) {
        for (PeriodicTask task : periodicTasksOfThisWeek()) {
            if (task.getName().equals(name)) return task.isCompleted();
        }
        throw new AssertionError("no periodic task " + name);
    }

    private List<String> timerStatusesToday() {
        List<String> statuses = new ArrayList<>();
        // The range runs from midnight UTC of today's local date up to now. The records of every
        // returned day are flattened in order, so tests compare the exact sequence of statuses.
        for (DashboardStatus day : component().dashboardRepository().getDashboardTimerLogs("job-1",
                LocalDate.now() + "T00:00:00Z", Instant.now().toString()).blockingGet()) {
            for (DashboardStatusRecord record : day.getRecords()) statuses.add(record.getStatus());
        }
        return statuses;
    }

    /** The periodic task row whose name label shows the given text, or null. */
    private static View periodicRow(View root, String name) {
        // This is a depth-first search of the view tree. A match is a name label whose text equals
        // the name exactly, and the row is taken to be the label's grandparent.
        if (root instanceof TextView && root.getId() == R.id.periodic_task_name_label
                && name.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent().getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = periodicRow(((ViewGroup) root).getChildAt(i), name);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static int checkIcon(View row) {
        ImageView check = row.findViewById(R.id.periodic_task_check_button);
        // The shadow remembers which resource the drawable was loaded from, so the check icon can
        // be compared with R.drawable ids.
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    /** Launched in simple mode with job-1 selected, on the timer tab. */
    private Activity simpleModeTimerTab() {
        MainTabActivity main = (MainTabActivity) launch();
        waitFor("the dashboard", () -> main.getPresenter().getDashboard() != null);
        click(main, R.id.btn_menu_timer);
        // Showing Start with no choose_a_job toast confirms that the timer tab picked up the
        // selected job.
        assertEquals("Start", text(main, R.id.time_view));
        assertFalse(ShadowToast.showedToast(main.getString(R.string.choose_a_job)));
        return main;
    }

    private void clickAndWaitForStatuses(Activity main, int id, String... statuses) {
        // The wait ends only when today's log equals exactly these statuses in this order. Idling
        // afterwards runs the UI updates posted after the server answered.
        click(main, id);
        waitFor("timer log " + Arrays.toString(statuses), () -> timerStatusesToday().equals(Arrays.asList(statuses)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TimerSimpleFragment timerFragment(Activity main) {
        return (TimerSimpleFragment) ((MainTabActivity) main).getSupportFragmentManager()
                .findFragmentByTag(TimerSimpleFragment.class.getSimpleName());
    }

    /** Whether the fragment's elapsed-time loop is still posted. */
    private static boolean ticking(TimerSimpleFragment timer) throws Exception {
        // handler is a private instance field, and it reports the tick runnable only while that
        // runnable is still queued.
        Field handler = TimerSimpleFragment.class.getDeclaredField("handler");
        handler.setAccessible(true);
        return ((Handler) handler.get(timer)).hasCallbacks(timer.runnable);
    }

    @Test
    public void periodicTabShowsAndCompletesThisWeeksTasks() {
        configureDevice("cleaner@example.com", "1234", false);
        selectJob("job-1");
        Activity main = launch();
        // The dashboard, once loaded, takes over the tab: wait for it before opening another one.
        waitFor("the dashboard", () -> ((MainTabActivity) main).getPresenter().getDashboard() != null);
        click(main, R.id.btn_menu_calendar);
        View content = main.findViewById(android.R.id.content);
        waitFor("periodic rows", () -> periodicRow(content, "Polish floors") != null);

        // The title must contain today's ISO week number.
        int week = LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        assertTrue(text(main, R.id.week_number_title).contains(String.valueOf(week)));
        for (String name : new String[]{"Wipe door handles", "Descale taps", "Clean windows"}) {
            assertNotNull(name, periodicRow(content, name));
        }
        // An unfinished task shows check_white. After the tap the icon turns checkgreen, which is
        // polled because completion is an asynchronous round trip.
        assertEquals(R.drawable.check_white, checkIcon(periodicRow(content, "Clean windows")));

        periodicRow(content, "Clean windows").findViewById(R.id.periodic_task_check_button).performClick();
        waitFor("the task shown done", () -> {
            View row = periodicRow(content, "Clean windows");
            return row != null && checkIcon(row) == R.drawable.checkgreen;
        });
        assertTrue(storedAsDone("Clean windows"));
        // Only the tapped task is stored as done.
        assertFalse(storedAsDone("Polish floors"));

        periodicRow(content, "Polish floors").findViewById(R.id.periodic_instruction_button).performClick();
        // The instruction button shows a full overlay with an image. Closing it hides the overlay
        // and brings the toolbar back.
        View overlay = view(main, R.id.periodic_instruction_view_root);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNotNull(((ImageView) view(main, R.id.periodic_instruction_view)).getDrawable());
        click(main, R.id.periodic_instruction_close_button);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, view(main, R.id.view_toolbar).getVisibility());
    }

    @Test
    public void twoPeriodicTasksCheckedInQuickSuccessionAreBothCompleted() {
        configureDevice("cleaner@example.com", "1234", false);
        selectJob("job-1");
        MainTabActivity main = (MainTabActivity) launch();
        waitFor("the dashboard", () -> main.getPresenter().getDashboard() != null);
        click(main, R.id.btn_menu_calendar);
        View content = main.findViewById(android.R.id.content);
        waitFor("periodic rows", () -> periodicRow(content, "Polish floors") != null);

        // the second check is tapped before the first one is answered
        periodicRow(content, "Clean windows").findViewById(R.id.periodic_task_check_button).performClick();
        periodicRow(content, "Polish floors").findViewById(R.id.periodic_task_check_button).performClick();
        waitFor("both tasks shown done", () -> {
            View windows = periodicRow(content, "Clean windows");
            View floors = periodicRow(content, "Polish floors");
            return windows != null && checkIcon(windows) == R.drawable.checkgreen
                    && floors != null && checkIcon(floors) == R.drawable.checkgreen;
        });
        // Both are stored as done, so neither completion was lost to the other.
        assertTrue(storedAsDone("Clean windows"));
        assertTrue(storedAsDone("Polish floors"));
    }

    @Test
    public void simpleModeJobTimerPostsItsStatusesAndStopsAFinishedJob() {
        configureDevice("cleaner@example.com", "1234", true);
        selectJob("job-1");
        // Completing every periodic task and both logbook entries first lets done stop the job
        // here. Without them, done refuses, as a later test shows.
        for (PeriodicTask task : periodicTasksOfThisWeek()) {
            component().periodicRepository().completePeriodicTask(task.getId()).blockingAwait();
        }
        for (String entry : new String[]{"logbook-1", "logbook-2"}) {
            component().logbookRepository().patchLogbookEntry(entry, true, null, null, null).blockingGet();
        }
        Activity main = simpleModeTimerTab();

        clickAndWaitForStatuses(main, R.id.start_button_root, "start");
        assertEquals(main.getString(R.string.start_button_stop), text(main, R.id.start_button_label));
        // Right after start the display reads under ten seconds.
        assertTrue(text(main, R.id.time_view), text(main, R.id.time_view).matches("00:00:0\\d"));
        clickAndWaitForStatuses(main, R.id.start_button_root, "start", "pause");
        assertEquals(main.getString(R.string.start_button_play), text(main, R.id.start_button_label));

        // Leaving the tab and coming back rebuilds the timer view. The paused time must still show
        // under ten seconds rather than Start or a time that kept running.
        click(main, R.id.btn_menu_dashboard);
        click(main, R.id.btn_menu_timer);
        assertTrue(text(main, R.id.time_view), text(main, R.id.time_view).matches("00:00:0\\d"));
        clickAndWaitForStatuses(main, R.id.start_button_root, "start", "pause", "start");
        clickAndWaitForStatuses(main, R.id.start_button_root, "start", "pause", "start", "pause");
        assertEquals(View.VISIBLE, view(main, R.id.done_button_root).getVisibility());

        // Stop is logged last, the display shows the done text and the start button is gone.
        clickAndWaitForStatuses(main, R.id.done_button_root, "start", "pause", "start", "pause", "stop");
        assertEquals(main.getString(R.string.start_button_done), text(main, R.id.time_view));
        assertEquals(View.GONE, view(main, R.id.start_button_root).getVisibility());
    }

    @Test
    public void runningTimerLeftStopsItsLoopAndHoldsTheWorkedTimeOfAJobEndedElsewhere() throws Exception {
        configureDevice("cleaner@example.com", "1234", true);
        selectJob("job-1");
        Activity main = simpleModeTimerTab();
        clickAndWaitForStatuses(main, R.id.start_button_root, "start");
        // The stop is posted straight to the repository, outside the timer screen, while the timer
        // is running.
        component().dashboardRepository().changeDashboardStatus("job-1", "stop").blockingGet();

        // The old fragment is kept so the test can check that its tick loop was removed when the
        // tab was left, while the new fragment's loop runs.
        TimerSimpleFragment left = timerFragment(main);
        click(main, R.id.btn_menu_dashboard);
        click(main, R.id.btn_menu_timer);
        assertFalse(ticking(left));
        TimerSimpleFragment timer = timerFragment(main);
        assertTrue(ticking(timer));
        // Once the presenter has seen the stop, real time and looper time both pass. The text must
        // stay the same, so the shown worked time no longer counts up.
        waitFor("the stop in the timer logs", () -> timer.getPresenter().isJobCompleted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String worked = text(main, R.id.time_view);
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(worked, text(main, R.id.time_view));
    }

    @Test
    public void timerLogsLoadedAgainGiveTheSameTotal() {
        configureDevice("cleaner@example.com", "1234", true);
        selectJob("job-1");
        Activity main = simpleModeTimerTab();
        clickAndWaitForStatuses(main, R.id.start_button_root, "start");
        clickAndWaitForStatuses(main, R.id.start_button_root, "start", "pause");

        TimerSimplePresenter presenter = timerFragment(main).getPresenter();
        List<Long> totals = new ArrayList<>();
        for (int load = 1; load <= 2; load++) {
            // totals::add receives each loaded total. loads copies the loop counter because the
            // lambda needs an effectively final value.
            presenter.getTimerLogs("job-1", LocalDate.now() + "T00:00:00Z", Instant.now().toString(), totals::add);
            int loads = load;
            waitFor("the timer logs", () -> totals.size() == loads);
        }
        // A logged start and pause give a positive total, and loading the same logs again must
        // give the same total rather than adding to it.
        assertTrue(totals.get(0) > 0);
        assertEquals(totals.get(0), totals.get(1));
    }

    @Test
    public void aJobNotStartedYetShowsStartAfterAStartedJobWasShown() {
        configureDevice("cleaner@example.com", "1234", true);
        // job-1 is started before the first launch, so that screen shows a start time.
        component().dashboardRepository().changeDashboardStatus("job-1", "start").blockingGet();
        selectJob("job-1");
        Activity first = launch();
        waitFor("job-1's start time", () -> view(first, R.id.time_root).getVisibility() == View.VISIBLE);

        // A second job is created at location-1, given the pantry unit and selected. After the
        // toast shows that its dashboard loaded, the timer must show Start instead of the time
        // left from job-1.
        String evening = component().jobsRepository().createNewJob("Evening round", "location-1").blockingGet().getId();
        component().jobsRepository().editJob(evening, "Evening round", "location-1", "unit-pantry").blockingGet();
        selectJob(evening);
        Activity second = launch();
        waitFor("the evening round's dashboard", () -> ShadowToast.showedToast("Finish logbook Head Office first!"));
        assertEquals("Start", text(second, R.id.time_view));
    }

    @Test
    public void doneBeforeTheJobIsFinishedSaysWhatToFinishFirst() {
        configureDevice("cleaner@example.com", "1234", true);
        selectJob("job-1");
        Activity main = simpleModeTimerTab();
        clickAndWaitForStatuses(main, R.id.start_button_root, "start");
        clickAndWaitForStatuses(main, R.id.start_button_root, "start", "pause");

        // Done before the job is finished only shows a toast naming the logbook still to finish.
        // Start stays visible and no stop is logged.
        click(main, R.id.done_button_root);
        assertEquals("Finish logbook Office 201 first!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(main, R.id.start_button_root).getVisibility());
        assertEquals(Arrays.asList("start", "pause"), timerStatusesToday());
    }

    @Test
    public void simpleTimerWithoutASelectedJobAsksForOne() {
        configureDevice("cleaner@example.com", "1234", true);
        Activity main = launch();
        click(main, R.id.btn_menu_timer);

        // With no job selected, start asks for one with a toast, the display keeps Start and
        // nothing is logged.
        click(main, R.id.start_button_root);
        assertEquals(main.getString(R.string.choose_a_job), ShadowToast.getTextOfLatestToast());
        assertEquals("Start", text(main, R.id.time_view));
        assertEquals(Collections.emptyList(), timerStatusesToday());
    }

    @Test
    public void stopwatchLeftRunningCarriesOnWhenTheScreenIsBack() {
        configureDevice("cleaner@example.com", "1234", true);
        ActivityController<TimerSimpleActivity> screen = Robolectric.buildActivity(TimerSimpleActivity.class,
                TimerSimpleActivity.getIntent(RuntimeEnvironment.getApplication())).setup();
        TimerSimpleActivity timer = screen.get();
        click(timer, R.id.start_button_root);
        // 30.5 seconds of looper time makes the display read 0:30, in m:ss form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));

        screen.pause().stop();
        // While the screen is stopped the view is not updated and keeps 0:30, yet the time keeps
        // counting: after the restart it shows 30 + 60 = 90 seconds, which is 1:30. The Pause
        // label shows that it is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("0:30", text(timer, R.id.time_view));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1:30", text(timer, R.id.time_view));
        assertEquals("Pause", text(timer, R.id.start_button_label));
        click(timer, R.id.start_button_root);
        assertEquals("Start", text(timer, R.id.start_button_label));
    }

    @Test
    public void stopwatchScreenRunsAndOpensTheSettings() {
        configureDevice("cleaner@example.com", "1234", true);
        // The user is fetched first so the screen can show its location label and user name.
        component().userRepository().getUser().blockingGet();
        TimerSimpleActivity timer = Robolectric.buildActivity(TimerSimpleActivity.class,
                TimerSimpleActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("Demo Cleaning, Head Office", text(timer, R.id.location_label));
        assertFalse(text(timer, R.id.date_title).isEmpty());

        click(timer, R.id.start_button_root);
        // 90.5 seconds reads 1:30. The next 60 seconds are paused and not counted, then 30.5 more
        // make 90 + 30 = 120 seconds, which is 2:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90500));
        assertEquals("1:30", text(timer, R.id.time_view));
        click(timer, R.id.start_button_root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(timer, R.id.start_button_root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        assertEquals("2:00", text(timer, R.id.time_view));
        click(timer, R.id.start_button_root);
        // After a pause, done shows the done text with a repeat label, and pressing start then
        // resets the display to Start.
        click(timer, R.id.done_button_root);
        assertEquals(timer.getString(R.string.start_button_done), text(timer, R.id.time_view));
        assertEquals(timer.getString(R.string.start_button_repeat), text(timer, R.id.start_button_label));
        click(timer, R.id.start_button_root);
        assertEquals("Start", text(timer, R.id.time_view));

        // Settings opens inside the stopwatch activity as a fragment found by its tag, with the
        // toolbar visible and the fetched user's name shown.
        click(timer, R.id.btn_menu_settings);
        assertNotNull(timer.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName()));
        assertEquals(View.VISIBLE, view(timer, R.id.view_toolbar).getVisibility());
        assertEquals("Anna Jansen", text(timer, R.id.text_user_name));
    }
}
