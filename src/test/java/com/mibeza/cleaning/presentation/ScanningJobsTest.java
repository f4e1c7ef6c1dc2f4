/*
 * Drives the scanning-mode screens of MainTabActivity under Robolectric. Each test configures a
 * device with the flag false, launches the app and waits until the scanner fragment fills the
 * rounded frame. The private helpers chain into one path: scanningTabs reaches the scanner, scan
 * feeds a room code, dashboard waits for the task list, and openTask scans the start room, reopens
 * the scanner for a second code and returns the fragment in the half-height panel. Timer tests
 * click the start view and take the TimerActivity that the main activity started. Results are
 * checked on screen and by reading tasks back through the component's task repository, blocking on
 * each reply.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskActionStatusUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusNoActionsUseCase;
import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.presentation.ui.dashboard.DashboardFragment;
import com.mibeza.cleaning.presentation.ui.dashboard.adapter.tasks.TasksRecyclerAdapter;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodeFragment;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsFragment;
import com.mibeza.cleaning.presentation.ui.task.TaskFragment;
import com.mibeza.cleaning.presentation.ui.task_no_actions.TaskNoActionsFragment;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.camera.QrCamera;

/** Scanning mode: main tabs, QR scans, dashboard, tasks and their timer (J9-J13, J19). */
public class ScanningJobsTest extends AppTestBase {

    /**
     * Configures the cleaner account with its PIN and the flag false, the one the simple-mode
     * tests set to true. The cast at the end relies on the assertion that launch opened the main
     * tabs.
     */
    private MainTabActivity scanningTabs() {
        configureDevice("cleaner@example.com", "1234", false);
        Activity activity = launch();
        assertTrue(activity instanceof MainTabActivity);
        // Returning only once the BarcodeFragment sits in the rounded frame means every test
        // starts with the scanner showing, so the first scan has somewhere to go.
        waitFor("the scanner", () -> fragment(activity, R.id.frame_full_rounded) instanceof BarcodeFragment);
        return (MainTabActivity) activity;
    }

    /**
     * Unlike scan, this takes any raw text. The boolean from QrCamera.scan is itself the wait
     * condition, so the text is offered again until a running camera takes it.
     */
    private void scanText(String text) {
        waitFor("a running camera", () -> QrCamera.scan(text));
    }

    /**
     * Casts to FragmentActivity, so it works only for activities built on it. It returns null for
     * an empty container, which the half-panel checks rely on.
     */
    private Fragment fragment(Activity activity, int containerId) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Requires both the fragment and its rv_tasks view, so callers can read the task list right
     * after this returns.
     */
    private DashboardFragment dashboard(MainTabActivity activity) {
        waitFor("the dashboard", () -> fragment(activity, R.id.frame_full) instanceof DashboardFragment
                && activity.findViewById(R.id.rv_tasks) != null);
        return (DashboardFragment) fragment(activity, R.id.frame_full);
    }

    /** Scans the start room, then opens the scanner again and scans the given room. */
    private Fragment openTask(MainTabActivity activity, String code) {
        // The start room has to be scanned first. Before that, a plain room code only gives the
        // wrong-room dialog, as scannedCodesOtherThanAStartRoomShowTheirDialogs checks.
        scan("ROOM-ENTRANCE");
        dashboard(activity);
        // The start-room scan leaves the dashboard showing, so the scanner must be reopened from
        // the menu before the room code is scanned.
        click(activity, R.id.btn_menu_qrcode);
        scan(code);
        // Both the fragment and its view are required, because callers read views from the panel
        // at once and a fragment alone may have no layout yet.
        waitFor("the task panel", () -> fragment(activity, R.id.frame_layout_half) != null
                && fragment(activity, R.id.frame_layout_half).getView() != null);
        return fragment(activity, R.id.frame_layout_half);
    }

    private String dialogMessage() {
        // The newest recorded dialog must also be showing, so a dialog that answerDialog already
        // dismissed is not read a second time.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is read from android.R.id.message, the view an AlertDialog puts its message in.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Assumes the latest dialog is an AppCompat AlertDialog and presses its positive button.
     * Idling the main looper lets the dismissal and anything it posts run before the next scan.
     */
    private void answerDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Blocks on the repository, so assertions see the stored task rather than what the screen
     * shows.
     */
    private Task serverTask(String id) {
        return component().taskRepository().getTaskById(id).blockingGet();
    }

    /** The dashboard after a task came back done: that task is the last row, with the status card. */
    private void assertShownDone(MainTabActivity activity, String room) {
        dashboard(activity);
        // Two seconds of looper time pass after the dashboard appears, so delayed updates posted
        // for the returned task run before the last row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView tasks = view(activity, R.id.rv_tasks);
        // The finished task is expected to be the last visible child, marked by a visible
        // view_overlay. With no rows, getChildAt(-1) returns null and the next line fails.
        View last = tasks.getChildAt(tasks.getChildCount() - 1);
        assertEquals(room, ((TextView) last.findViewById(R.id.text_room_name)).getText().toString());
        assertEquals(View.VISIBLE, last.findViewById(R.id.view_overlay).getVisibility());
        assertEquals(activity.getString(R.string.almost_finished_task_dashboard),
                ((TextView) view(activity, R.id.text_dashboard_status)).getText().toString());
    }

    @Test
    public void mainTabsShowTheSelectedJobAndSwitchTabs() {
        // The job is saved before launch, so the dashboard shows its tasks without a start-room
        // scan.
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, "job-1");
        MainTabActivity activity = scanningTabs();

        dashboard(activity);
        RecyclerView tasks = view(activity, R.id.rv_tasks);
        // job-1 is expected to produce exactly three task rows.
        waitFor("the job's tasks", () -> tasks.getChildCount() == 3);

        // Each menu button swaps the fragment in frame_full. The test visits every tab and then
        // returns to the dashboard.
        click(activity, R.id.btn_menu_calendar);
        waitFor("periodic", () -> fragment(activity, R.id.frame_full) instanceof PeriodicTasksFragment);
        assertEquals("Anna Jansen", ((TextView) view(activity, R.id.text_user_name)).getText().toString());
        assertEquals(activity.getString(R.string.periodic), ((TextView) view(activity, R.id.text_toolbar)).getText().toString());
        click(activity, R.id.btn_menu_logbook);
        waitFor("logbook", () -> fragment(activity, R.id.frame_full) instanceof LogbookFragment);
        click(activity, R.id.btn_menu_settings);
        waitFor("settings", () -> fragment(activity, R.id.frame_full) instanceof SettingsFragment);
        click(activity, R.id.btn_menu_qrcode);
        // The scanner lives in its own container, frame_full_rounded, so opening it must also hide
        // frame_full. Both conditions are required.
        waitFor("scanner", () -> fragment(activity, R.id.frame_full_rounded) instanceof BarcodeFragment
                && view(activity, R.id.frame_full).getVisibility() == View.GONE);
        click(activity, R.id.btn_menu_dashboard);
        dashboard(activity);
    }

    @Test
    public void scannedCodesOtherThanAStartRoomShowTheirDialogs() {
        MainTabActivity activity = scanningTabs();

        // A URL that contains a room code is answered with code_not_valid and is not treated as
        // that room.
        scanText("https://www.example.com/ROOM-201");
        assertEquals(activity.getString(R.string.code_not_valid), dialogMessage());
        answerDialog();
        // A valid room scanned before the start room gives wrong_room_scanned instead.
        scan("ROOM-201");
        assertEquals(activity.getString(R.string.wrong_room_scanned), dialogMessage());
        answerDialog();
        scan("ROOM-ENTRANCE");
        dashboard(activity);

        // Stopping job-1 in the repository after the dashboard has opened makes the next
        // start-room scan report the job as already finished.
        component().dashboardRepository().changeDashboardStatus("job-1", "stop").blockingGet();
        click(activity, R.id.btn_menu_qrcode);
        scan("ROOM-ENTRANCE");
        assertEquals(activity.getString(R.string.job_already_finished), dialogMessage());
    }

    @Test
    public void startRoomScanShowsTheDashboard() {
        MainTabActivity activity = scanningTabs();
        scan("ROOM-ENTRANCE");
        dashboard(activity);

        RecyclerView tasks = view(activity, R.id.rv_tasks);
        waitFor("three tasks", () -> tasks.getChildCount() == 3);
        // The counts come from the seeded data for this job: four periodic entries and two logbook
        // entries.
        assertEquals(4, ((RecyclerView) view(activity, R.id.rv_periodic)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) view(activity, R.id.rv_logbook)).getAdapter().getItemCount());
        assertEquals("Head Office", ((TextView) view(activity, R.id.text_location)).getText().toString());
        assertTrue(((TextView) view(activity, R.id.text_date)).getText().length() > 0);
    }

    @Test
    public void reboundTaskRowShowsOnlyItsOwnActionsAndImage() {
        MainTabActivity activity = scanningTabs();
        scan("ROOM-ENTRANCE");
        dashboard(activity);
        RecyclerView tasks = view(activity, R.id.rv_tasks);
        waitFor("three tasks", () -> tasks.getChildCount() == 3);
        // Holds on to the holder and views of row 0 so that the same holder can be rebound below.
        RecyclerView.ViewHolder office201 = tasks.findViewHolderForAdapterPosition(0);
        ViewGroup actions = office201.itemView.findViewById(R.id.view_task_actions);
        ImageView image = office201.itemView.findViewById(R.id.img_room);
        // The image is waited for first, so the later null check proves the rebind cleared it
        // rather than the image never loading.
        waitFor("the room image", () -> image.getDrawable() != null);

        // Rebinding to the same position must leave exactly three action views, not add them
        // again. Binding to position 1 must then show the second room with no image carried over.
        tasks.getAdapter().bindViewHolder(office201, 0);
        assertEquals(3, actions.getChildCount());
        tasks.getAdapter().bindViewHolder(office201, 1);
        assertEquals("Office 202", text(office201.itemView, R.id.text_room_name));
        assertNull(image.getDrawable());
    }

    @Test
    public void roomScanOpensTheTaskOrTheNoActionsPanel() {
        MainTabActivity activity = scanningTabs();
        // ROOM-TOILET opens TaskFragment. ROOM-202 later opens TaskNoActionsFragment, so the panel
        // type depends on the room's task.
        assertTrue(openTask(activity, "ROOM-TOILET") instanceof TaskFragment);
        assertEquals("Toilets 1st floor", ((TextView) view(activity, R.id.text_room_name)).getText().toString());

        // Tapping the dim background closes the half panel: its view becomes GONE and its fragment
        // is removed from the container.
        click(activity, R.id.frame_layout_half_background_image);
        assertEquals(View.GONE, view(activity, R.id.frame_layout_half_view).getVisibility());
        assertNull(fragment(activity, R.id.frame_layout_half));
        click(activity, R.id.btn_menu_qrcode);
        scan("ROOM-202");
        waitFor("the no-actions panel", () -> fragment(activity, R.id.frame_layout_half) instanceof TaskNoActionsFragment);
    }

    @Test
    public void taskTimerStartsPausesAndCompletesTheTask() {
        MainTabActivity activity = scanningTabs();
        openTask(activity, "ROOM-TOILET");
        click(activity, R.id.view_start);
        // The timer screen is the activity that view_start asked the main activity to start.
        TimerActivity timer = started(activity, TimerActivity.class);

        TextView title = view(timer, R.id.start_button_title);
        // The timer opens already running, so the button reads Pause, and each tap toggles it
        // between Pause and Start.
        assertEquals("Pause", title.getText().toString());
        click(timer, R.id.start_button);
        assertEquals("Start", title.getText().toString());
        click(timer, R.id.start_button);
        assertEquals("Pause", title.getText().toString());

        RecyclerView actions = view(timer, R.id.tasks_list);
        // Ticks the check button in each of the first three rows. Once every action is done the
        // title reads Klaar, and the next tap finishes the timer.
        for (int i = 0; i < 3; i++) {
            actions.getChildAt(i).findViewById(R.id.check_button).performClick();
        }
        waitFor("all actions done", () -> "Klaar".equals(title.getText().toString()));
        click(timer, R.id.start_button);
        // The timer must finish with RESULT_OK, and by then the task must already be completed in
        // the repository.
        waitFor("the timer to finish", timer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
        assertTrue(serverTask("task-toilet").isCompleted());

        // The timer's result is passed back to the main activity by hand, using the timer's intent
        // and result intent, so the dashboard can react to it.
        shadowOf(activity).receiveResult(timer.getIntent(), Activity.RESULT_OK, shadowOf(timer).getResultIntent());
        assertShownDone(activity, "Toilets 1st floor");
    }

    @Test
    public void closedTaskTimerStopsTicking() {
        MainTabActivity activity = scanningTabs();
        openTask(activity, "ROOM-TOILET");
        click(activity, R.id.view_start);
        waitFor("the timer started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // Builds the timer from the captured intent with an ActivityController, so the test can
        // drive it through pause, stop and destroy.
        ActivityController<TimerActivity> timer =
                Robolectric.buildActivity(TimerActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        TextView time = view(timer.get(), R.id.time_view);

        timer.pause().stop().destroy();
        String shown = time.getText().toString();
        // Five seconds of looper time pass after destroy. The unchanged text shows no tick is
        // still posted once the activity is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, time.getText().toString());
    }

    @Test
    public void tickedActionIsDoneAndItsHelpShowsTheInstruction() {
        MainTabActivity activity = scanningTabs();
        openTask(activity, "ROOM-TOILET");
        click(activity, R.id.view_start);
        TimerActivity timer = started(activity, TimerActivity.class);

        RecyclerView actions = view(timer, R.id.tasks_list);
        View row = actions.getChildAt(0);
        ImageButton check = row.findViewById(R.id.check_button);
        check.performClick();
        // The resource id the drawable was created from shows which icon is set; checkgreen marks
        // the row as ticked.
        waitFor("the row ticked", () -> shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.checkgreen);
        // Only the first action is completed in the repository and the second stays open, so one
        // tick marks exactly one action.
        assertTrue(serverTask("task-toilet").getActions().get(0).isCompleted());
        assertFalse(serverTask("task-toilet").getActions().get(1).isCompleted());

        // The help button on the same row opens the instruction popup with a photo for that
        // action.
        row.findViewById(R.id.help_button).performClick();
        assertEquals(View.VISIBLE, view(timer, R.id.timer_instruction_popup).getVisibility());
        assertNotNull(((ImageView) view(timer, R.id.timer_instruction_photo_view)).getDrawable());
    }

    @Test
    public void reusedActionRowTicksOnlyTheActionItShows() {
        MainTabActivity activity = scanningTabs();
        // The first action is completed before the timer opens, so the list starts with one done
        // row.
        component().taskRepository().changeTaskActionStatus("task-toilet", "action-toilet-1", true).blockingGet();
        openTask(activity, "ROOM-TOILET");
        click(activity, R.id.view_start);
        TimerActivity timer = started(activity, TimerActivity.class);

        // The row of "Refill soap" now shows the done "Clean toilets": its check must not tick "Refill soap".
        RecyclerView actions = view(timer, R.id.tasks_list);
        // After the click on the reused row, the third row's check is ticked and awaited. That
        // gives the earlier click time to reach the repository before the second action is
        // checked.
        rebind(actions, 1, 0).findViewById(R.id.check_button).performClick();
        ImageButton mop = actions.getChildAt(2).findViewById(R.id.check_button);
        mop.performClick();
        waitFor("the third action ticked", () -> shadowOf(mop.getDrawable()).getCreatedFromResId() == R.drawable.checkgreen);
        // Index 1 is the action the reused row first showed, and it must still be open.
        assertFalse(serverTask("task-toilet").getActions().get(1).isCompleted());
    }

    @Test
    public void taskWithoutActionsIsSentCompleted() {
        MainTabActivity activity = scanningTabs();
        assertTrue(openTask(activity, "ROOM-202") instanceof TaskNoActionsFragment);

        // Marking the room not cleaned and adding a message still sends the task, which is stored
        // as completed.
        click(activity, R.id.img_check_not_cleaned);
        ((TextView) view(activity, R.id.edit_message)).setText("Desk was locked");
        click(activity, R.id.btn_send);

        assertShownDone(activity, "Office 202");
        assertTrue(serverTask("task-202").isCompleted());
    }

    @Test
    public void taskCompletedWhileTheLastIsDoneGoesBelowTheOpenTasks() {
        MainTabActivity activity = scanningTabs();
        // task-201 is completed in advance, so sending task-202 finishes the last open task
        // besides the toilet one. The open toilet task must stay first, and Office 202 must be
        // placed last.
        component().taskRepository().changeTaskStatus("task-201", TaskStatus.completed).blockingGet();
        assertTrue(openTask(activity, "ROOM-202") instanceof TaskNoActionsFragment);

        click(activity, R.id.img_check_cleaned);
        click(activity, R.id.btn_send);

        assertShownDone(activity, "Office 202");
        // Reads the adapter's data list to check order directly rather than only the visible rows.
        List<Task> shown = ((TasksRecyclerAdapter) ((RecyclerView) view(activity, R.id.rv_tasks)).getAdapter()).getData();
        assertEquals("Toilets 1st floor", shown.get(0).getName());
        assertFalse(shown.get(0).isCompleted());
    }

    @Test
    public void taskUseCasesWithoutTheirIdsReportAnErrorInsteadOfThrowing() {
        List<Throwable> errors = new ArrayList<>();
        // The action use case gets only a task id, and the no-actions one only gets its set call.
        // Both must report through the observers made by errorsInto instead of throwing, one error
        // each.
        new ChangeTaskActionStatusUseCase(component().taskRepository()).setTaskId("task-toilet").execute(errorsInto(errors));
        new ChangeTaskStatusNoActionsUseCase(component().taskRepository()).set("Done", true, true).execute(errorsInto(errors));

        waitFor("both errors", () -> errors.size() == 2);
    }
}
