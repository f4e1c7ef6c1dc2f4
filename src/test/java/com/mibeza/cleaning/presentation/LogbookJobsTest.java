/*
 * Drives the logbook screens of a configured cleaner's device against the server that AppTestBase
 * provides. It reads, checks, comments on and creates entries through the UI. It then confirms
 * each change by reading it back through the logbook repository rather than from views. The timer
 * tests reach office 201's task by scanning two room codes, then work on the logbook rows inside
 * TimerActivity. Helpers lay out RecyclerViews by hand, answer the latest dialog, and idle the
 * main looper, because under Robolectric no frames are drawn unless the test lets time pass.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.usecases.logbook.GetLogbookByIdUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.PatchLogbookEntryUseCase;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The logbook: read, check, comment, create (J15-J17) and its entries in the task timer (J18). */
public class LogbookJobsTest extends AppTestBase {

    /**
     * Every test starts from the same signed-in device, so seeded entries and rooms are the same
     * in each.
     */
    @Before
    public void configureCleanersDevice() {
        configureDevice("cleaner@example.com", "1234", false);
    }

    /**
     * Waits until the user has been saved to preferences before switching tabs, so the logbook
     * opens only after launch has loaded the user.
     */
    private MainTabActivity logbookTab() {
        MainTabActivity activity = (MainTabActivity) launch();
        waitFor("the user", () -> preferences().getObject(PreferenceKeys.USER, User.class) != null);
        return openLogbook(activity);
    }

    private MainTabActivity openLogbook(MainTabActivity activity) {
        click(activity, R.id.btn_menu_logbook);
        RecyclerView entries = view(activity, R.id.rv_logbook_entries);
        // The seeded week holds exactly two entries; openLogbook returns only once both are in the
        // adapter, so later row lookups at positions 0 and 1 exist.
        waitFor("the week's entries", () -> entries.getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Lays the list out by hand at a 1000 by 4000 size so its view holders exist;
     * findViewHolderForAdapterPosition gives null for a position not laid out, so a row past that
     * height would fail here.
     */
    private View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the entry back from the server, so a check shows the patch was sent and not just
     * drawn.
     */
    private boolean completedOnServer(String id) {
        return component().logbookRepository().getLogbookEntryById(id).blockingGet().isCompleted();
    }

    @Test
    public void readsAnEntrysThreadChecksItAndOpensItsImage() {
        MainTabActivity activity = logbookTab();
        RecyclerView entries = view(activity, R.id.rv_logbook_entries);
        RecyclerView thread = view(activity, R.id.rv_logbook_entry_messages);
        // The first entry's thread opens by default with two messages; position 1 is the later
        // reply.
        waitFor("the first entry's thread", () -> thread.getAdapter().getItemCount() == 2);
        assertEquals("Will do.", text(row(thread, 1), R.id.text_logbook_message));

        // Selecting the second entry swaps the shared thread list to that entry's single message.
        row(entries, 1).performClick();
        waitFor("the second entry's thread", () -> thread.getAdapter().getItemCount() == 1);
        assertEquals("Broken glass next to the TV cabinet in the hall.", text(row(thread, 0), R.id.text_logbook_message));

        row(entries, 1).findViewById(R.id.img_checkmark).performClick();
        // The server is checked before the drawable, so the green check is shown to follow a
        // stored change.
        waitFor("the check on the server", () -> completedOnServer("logbook-2"));
        waitFor("the green check", () -> checkmark(row(entries, 1)) == R.drawable.ic_checkmark);

        View image = row(entries, 0).findViewById(R.id.img_first);
        assertTrue(image.isShown());
        image.performClick();
        // Runs pending main-thread work so the image dialog fragment is attached before the child
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = fragment(activity, LogbookFragment.class).getChildFragmentManager().getFragments().get(0);
        ImageView photo = dialog.getView().findViewById(R.id.image_dialog_photo_view);
        // frame runs first and returns true, so each poll lets 20 ms pass before testing the
        // drawable, which gives the image load time to finish.
        waitFor("the entry's image", () -> frame() && photo.getDrawable() != null);
    }

    @Test
    public void checkingACompletedEntryAgainReopensItHereAndOnTheDashboard() {
        // Completed before launch, so the logbook opens with the green check for logbook-2 already
        // in place.
        component().logbookRepository().patchLogbookEntry("logbook-2", true, null, null, null).blockingGet();
        // A selected job makes launch show that job's dashboard, which holds its own logbook list,
        // rv_logbook.
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, "job-1");
        MainTabActivity activity = (MainTabActivity) launch();
        waitFor("the job's dashboard", () -> activity.findViewById(R.id.rv_logbook) != null);
        RecyclerView entries = view(openLogbook(activity), R.id.rv_logbook_entries);
        assertEquals(R.drawable.ic_checkmark, checkmark(row(entries, 1)));

        row(entries, 1).findViewById(R.id.img_checkmark).performClick();
        waitFor("the entry open on the server", () -> !completedOnServer("logbook-2"));
        // check_white is the drawable of an open entry, so the row now shows logbook-2 as
        // reopened.
        waitFor("the open check", () -> checkmark(row(entries, 1)) == R.drawable.check_white);
        click(activity, R.id.btn_menu_dashboard);
        waitFor("the dashboard again", () -> activity.findViewById(R.id.rv_logbook) != null);
        View dashboardEntry = row(view(activity, R.id.rv_logbook), 1);
        assertEquals("Head Office", text(dashboardEntry, R.id.text_logbook_entry));
        // The dashboard reads the entry again after the tab switch; a hidden overlay on its row
        // shows the reopening reached the dashboard as well.
        assertEquals(View.GONE, dashboardEntry.findViewById(R.id.view_overlay).getVisibility());
    }

    @Test
    public void entriesWithoutAnIdAreFoundInTheirList() {
        List<LogbookEntry> entries = LogbookEntry.getDummyData();

        // indexOf compares with equals, so this holds only if entry 0 does not equal entry 1; if
        // it did, the result would be 0.
        assertEquals(1, entries.indexOf(entries.get(1)));
    }

    @Test
    public void useCasesWithoutAnEntryIdReportAnErrorInsteadOfThrowing() {
        List<Throwable> errors = new ArrayList<>();
        // No entry id is given, so the use case must send its failure to the observer's error path
        // instead of throwing here.
        new GetLogbookByIdUseCase(component().logbookRepository()).execute(errorsInto(errors));
        new PatchLogbookEntryUseCase(component().logbookRepository()).with(null, true, null, null, null).execute(errorsInto(errors));

        // Both use cases have to report, one error each, for the list to reach two.
        waitFor("both errors", () -> errors.size() == 2);
    }

    @Test
    public void commentsOnAnEntryWithAPhoto() {
        MainTabActivity activity = logbookTab();
        RecyclerView thread = view(activity, R.id.rv_logbook_entry_messages);
        waitFor("the first entry's thread", () -> thread.getAdapter().getItemCount() == 2);

        EditText editor = openEditor(activity);
        editor.setText("Done,");
        // Sending with the IME action closes the editor; reopening shows the typed text is kept as
        // a draft, not sent or lost.
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND);
        editor = openEditor(activity);
        assertEquals("Done,", editor.getText().toString());
        editor.append(" desks dusted.");
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Lets the editor close before the photo button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.img_pick_img);
        // Position 1 of the picker dialog, per pickItem's order.
        pickItem(1);
        waitFor("the photo preview", () -> view(activity, R.id.img_chose).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_send);

        // The thread goes from two items to three once the comment with its photo is stored and
        // shown.
        waitFor("the comment in the thread", () -> thread.getAdapter().getItemCount() == 3);
        assertEquals("Done, desks dusted.", text(row(thread, 2), R.id.text_logbook_message));
        assertTrue(row(thread, 2).findViewById(R.id.img_entry).isShown());
        // Read from the server: the new comment is the second on logbook-1, with its text joined
        // from both edits and one image.
        LogbookEntryMessage stored = component().logbookRepository().getLogbookEntryById("logbook-1").blockingGet().getComments().get(1);
        assertEquals("Done, desks dusted.", stored.getText());
        assertEquals(1, stored.getImages().size());
    }

    @Test
    public void createsAnEntryForARoomAndDateWithAPhoto() {
        MainTabActivity activity = logbookTab();
        Spinner rooms = openCreatePanel(activity);
        // Position 2 of the five rooms is the one that the stored entry's name must match, Office
        // 202.
        rooms.setSelection(2);
        Calendar day = Calendar.getInstance();
        // Picks a day other than today that stays inside a Monday-started week: on a Monday it
        // moves to Tuesday, and on any other day to the day before, e.g. a Thursday becomes
        // Wednesday.
        day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? 1 : -1);
        pickDate(activity, day);
        click(activity, R.id.btn_choose_img);
        pickItem(0);
        // The logbook rows underneath have view_images too: look in the half panel.
        ViewGroup preview = view(activity, R.id.frame_layout_half).findViewById(R.id.view_images);
        waitFor("the photo preview", () -> preview.getChildCount() == 1);
        ((EditText) view(activity, R.id.edit_message)).setText("Coffee spilled on the carpet.");
        click(activity, R.id.btn_create);

        // threadOf is read on each poll because the create reopens the logbook, and the new entry
        // becomes its shown thread.
        waitFor("the new entry's thread", () -> threadOf(activity).getAdapter().getItemCount() == 1
                && "Coffee spilled on the carpet.".equals(text(row(threadOf(activity), 0), R.id.text_logbook_message)));
        assertEquals(View.GONE, view(activity, R.id.frame_layout_half_view).getVisibility());
        // After the create, the logbook shows the picked day, in the same dd MMMM form as the date
        // label.
        assertEquals(new SimpleDateFormat("dd MMMM").format(day.getTime()), text(activity.getWindow().getDecorView(), R.id.text_selected_day));
        LogbookEntry stored = entriesOnServer().stream()
                .filter(e -> "Coffee spilled on the carpet.".equals(e.getMessage())).findFirst().get();
        assertEquals("Office 202", stored.getName());
        // Comparing day and month text only ignores the time of day and any time-zone shift in the
        // stored date.
        assertEquals(new SimpleDateFormat("dd MMMM").format(day.getTime()), new SimpleDateFormat("dd MMMM").format(stored.getDate()));
        assertTrue(stored.getImage() != null);
    }

    @Test
    public void entryCreatedOutsideUtcKeepsItsTime() {
        TimeZone zone = TimeZone.getDefault();
        // A zone two hours off UTC makes any missing conversion show up as a two-hour shift in the
        // stored date.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            // Truncated to whole seconds, e.g. 1700000000123 ms becomes 1700000000000, so only the
            // time itself, not sub-second digits, is compared.
            Date date = new Date(System.currentTimeMillis() / 1000 * 1000);
            LogbookEntry created = component().logbookRepository()
                    .createLogbookEntry("location-1", "unit-201", "Window cracked.", null, date).blockingGet();

            assertEquals(date, created.getDate());
        } finally {
            // Restored in finally, so a failing assert does not leave later tests in the shifted
            // zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void entryDatedInAnotherWeekIsCreatedAndTheLogbookShowsThisWeek() {
        MainTabActivity activity = logbookTab();
        openCreatePanel(activity);
        Calendar lastWeek = Calendar.getInstance();
        // Seven days back always falls in the previous week, whatever today is.
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        pickDate(activity, lastWeek);
        ((EditText) view(activity, R.id.edit_message)).setText("Last week's note.");
        // The old fragment is kept so the wait below can tell when the logbook has been rebuilt.
        LogbookFragment before = fragment(activity, LogbookFragment.class);
        click(activity, R.id.btn_create);

        // The new fragment shows this week again, whose first thread has two items, even though
        // the entry was dated last week.
        waitFor("the logbook again, on this week's first thread", () -> fragment(activity, LogbookFragment.class) != before
                && threadOf(activity).getAdapter().getItemCount() == 2);
        // The entry was still stored: two seeded entries plus this one.
        assertEquals(3, entriesOnServer().size());
    }

    @Test
    public void createWithoutARoomShowsItsErrorAndSendsNothing() {
        JobsRepository jobs = component().jobsRepository();
        // The pantry is added to the job first, so removing all five units below empties the route
        // entirely.
        jobs.addUnitItemToJob("job-1", "unit-pantry").blockingGet();
        for (String unit : new String[]{"unit-entrance", "unit-201", "unit-202", "unit-toilet", "unit-pantry"}) {
            jobs.removeUnitFromRoute("location-1", unit).blockingGet();
        }
        MainTabActivity activity = logbookTab();
        click(activity, R.id.btn_new_entry);
        Spinner rooms = view(activity, R.id.btn_room);
        // The adapter is set even with no rooms, so this waits for the spinner to be filled, not
        // for it to have items.
        waitFor("the (empty) rooms", () -> rooms.getAdapter() != null);
        ((EditText) view(activity, R.id.edit_message)).setText("Where does this go?");
        click(activity, R.id.btn_create);

        assertEquals(activity.getString(R.string.you_need_to_select_a_room), ShadowToast.getTextOfLatestToast());
        // Still the two seeded entries, so the error stopped the request.
        assertEquals(2, entriesOnServer().size());
    }

    @Test
    public void createWithoutAMessageShowsItsErrorAndSendsNothing() {
        MainTabActivity activity = logbookTab();
        openCreatePanel(activity);
        // A room is chosen, as openCreatePanel waited for five, but the message is left empty.
        click(activity, R.id.btn_create);

        assertEquals(activity.getString(R.string.you_need_to_add_a_message), ShadowToast.getTextOfLatestToast());
        assertEquals(2, entriesOnServer().size());
    }

    @Test
    public void timerChecksATasksEntryAndSendsACommentWithAPhoto() {
        TimerActivity timer = timerOf201();
        View entry = row(view(timer, R.id.timer_logbook_rv), 0);
        assertEquals("Please clean office 201 thoroughly, visitors today.", text(entry, R.id.timer_logbook_item_message));

        entry.findViewById(R.id.check_button).performClick();
        // getCreatedFromResId gives the resource the drawable was built from, so the wait ends
        // once checkgreen is set.
        waitFor("the check shown", () -> R.drawable.checkgreen
                == shadowOf(((ImageView) entry.findViewById(R.id.check_button)).getDrawable()).getCreatedFromResId());
        assertTrue(completedOnServer("logbook-1"));

        // Focusing the row's field opens the shared message input; sending it writes the text back
        // into the row.
        entry.findViewById(R.id.timer_logbook_message_field).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view(timer, R.id.input_message_text)).setText("Visitors' room is ready.");
        click(timer, R.id.input_message_button);
        assertEquals("Visitors' room is ready.", text(entry, R.id.timer_logbook_message_field));
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Registers an app that can take the capture intent, so the photo button can start it
        // under Robolectric.
        shadowOf(timer.getPackageManager()).addResolveInfoForIntent(camera, cameraApp());
        entry.findViewById(R.id.timer_make_photo_button).performClick();
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Returns an 8 by 8 bitmap under the data extra as the camera's result for the intent just
        // started.
        shadowOf(timer).receiveResult(shadowOf(timer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        entry.findViewById(R.id.timer_send_logbook_button).performClick();

        waitFor("the saved comment", () -> timer.getString(R.string.timer_logbook_comment_saved).equals(ShadowToast.getTextOfLatestToast()));
        // A successful send hides the row's send box.
        assertEquals(View.GONE, entry.findViewById(R.id.send_button_root).getVisibility());
        LogbookEntryMessage stored = component().logbookRepository().getLogbookEntryById("logbook-1").blockingGet().getComments().get(1);
        assertEquals("Visitors' room is ready.", stored.getText());
        assertEquals(1, stored.getImages().size());
    }

    @Test
    public void timerPhotoGoesOnlyWithItsOwnRowsComment() {
        // Created before the timer opens, so it is listed as row 1 after logbook-1.
        LogbookEntry windows = newEntryFor201("Windows too, please.");
        TimerActivity timer = timerOf201();
        RecyclerView entries = view(timer, R.id.timer_logbook_rv);

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(timer.getPackageManager()).addResolveInfoForIntent(camera, cameraApp());
        row(entries, 0).findViewById(R.id.timer_make_photo_button).performClick();
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(timer).receiveResult(shadowOf(timer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        // The photo was taken on row 0, but the send is on row 1.
        row(entries, 1).findViewById(R.id.timer_send_logbook_button).performClick();

        waitFor("the saved comment", () -> timer.getString(R.string.timer_logbook_comment_saved).equals(ShadowToast.getTextOfLatestToast()));
        LogbookEntryMessage stored = component().logbookRepository().getLogbookEntryById(windows.getId()).blockingGet().getComments().get(0);
        // The comment stored on row 1's entry has no image, so the photo stayed with row 0.
        assertEquals(0, stored.getImages().size());
    }

    @Test
    public void timerCommentThatCannotBeSentSaysSo() {
        View entry = row(view(timerOf201(), R.id.timer_logbook_rv), 0);
        // With the server stopped, the send fails on the network.
        server.stop();
        entry.findViewById(R.id.timer_send_logbook_button).performClick();

        waitFor("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("An error occurred"));
        // The send box stays visible after a failure, so the comment can be sent again.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.send_button_root).getVisibility());
    }

    @Test
    public void timerRowOfACompletedEntryShowsThatEntryOnly() {
        LogbookEntry done = newEntryFor201("Plants watered.");
        component().logbookRepository().patchLogbookEntry(done.getId(), true, null, null, null).blockingGet();
        RecyclerView entries = view(timerOf201(), R.id.timer_logbook_rv);
        // The completed entry is listed after logbook-1, as row 1.
        assertEquals("Plants watered.", text(row(entries, 1), R.id.timer_logbook_item_message));

        View reused = rebind(entries, 0, 1);
        assertEquals("Plants watered.", text(reused, R.id.timer_logbook_item_message));
        // A completed entry's row gets no check or send listeners, even when the row view is
        // reused.
        assertFalse(reused.findViewById(R.id.check_button).hasOnClickListeners());
        assertFalse(reused.findViewById(R.id.timer_send_logbook_button).hasOnClickListeners());
    }

    @Test
    public void reusedTimerRowShowsTheImageHelpAndSendBoxOfItsNewEntry() {
        newEntryFor201("Windows too, please.");
        TimerActivity timer = timerOf201();
        RecyclerView entries = view(timer, R.id.timer_logbook_rv);
        ImageView thumbnail = row(entries, 0).findViewById(R.id.timer_logbook_item_image);
        waitFor("the entry's thumbnail", () -> frame() && thumbnail.getDrawable() != null);
        row(entries, 0).findViewById(R.id.timer_send_logbook_button).performClick();
        // After the send, row 0's send box is hidden; the rebinds below check that this state does
        // not carry over to the other entry.
        waitFor("the saved comment", () -> row(entries, 0).findViewById(R.id.send_button_root).getVisibility() == View.GONE);

        View noImage = rebind(entries, 0, 1);
        // The thumbnail from the entry with an image is cleared when its view is rebound to the
        // entry without one.
        assertNull(thumbnail.getDrawable());
        assertEquals(View.VISIBLE, noImage.findViewById(R.id.send_button_root).getVisibility());
        assertTrue(noImage.findViewById(R.id.timer_logbook_message_field).isEnabled());
        View withImage = rebind(entries, 1, 0);
        // Binding back to the entry with an image shows its help button again.
        assertEquals(View.VISIBLE, withImage.findViewById(R.id.help_button).getVisibility());
    }

    /** An open entry for office 201, listed in its task timer after logbook-1. */
    private LogbookEntry newEntryFor201(String message) {
        // Dated now, so it lands in the current week and shows in the timer for unit-201.
        return component().logbookRepository().createLogbookEntry("location-1", "unit-201", message, null, new Date()).blockingGet();
    }

    private TimerActivity timerOf201() {
        MainTabActivity activity = (MainTabActivity) launch();
        // The entrance is scanned first; the dashboard with its tasks appears only after that
        // scan.
        scan("ROOM-ENTRANCE");
        waitFor("the dashboard", () -> activity.findViewById(R.id.rv_tasks) != null);
        click(activity, R.id.btn_menu_qrcode);
        scan("ROOM-201");
        waitFor("the task panel", () -> activity.findViewById(R.id.view_start) != null);
        // Starting the task opens TimerActivity, which started returns from the launched activity.
        click(activity, R.id.view_start);
        return started(activity, TimerActivity.class);
    }

    private static ResolveInfo cameraApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Any package and class name will do; only a ResolveInfo with activityInfo set is needed
        // for the intent to resolve.
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "CameraActivity";
        return info;
    }

    /** Focuses the comment field, which opens the editor over the logbook. */
    private EditText openEditor(MainTabActivity activity) {
        View field = view(activity, R.id.logbook_input_message);
        // Clearing focus first makes requestFocus a real focus change, so the editor opens even if
        // the field already had focus.
        field.clearFocus();
        field.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        return view(activity, R.id.input_message_text);
    }

    /** The message thread of the logbook screen shown now (the logbook reopens after a create). */
    private RecyclerView threadOf(MainTabActivity activity) {
        // Looked up on each call because a create replaces the fragment, and a view taken from the
        // old one would no longer be shown.
        return fragment(activity, LogbookFragment.class).getView().findViewById(R.id.rv_logbook_entry_messages);
    }

    private Spinner openCreatePanel(MainTabActivity activity) {
        click(activity, R.id.btn_new_entry);
        Spinner rooms = view(activity, R.id.btn_room);
        // Five rooms means the spinner holds all of the location's rooms before one is selected.
        waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 5);
        return rooms;
    }

    private List<LogbookEntry> entriesOnServer() {
        return component().logbookRepository().getLogbookEntries("location-1", null, null).blockingGet();
    }

    private void pickDate(MainTabActivity activity, Calendar day) {
        click(activity, R.id.btn_calendar);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date; the idle then lets the screen update with the
        // picked day.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the list dialog shown last (gallery 0, camera 1). */
    private void pickItem(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The position is passed as the id as well; no view is given.
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int checkmark(View row) {
        // Returns the resource id the check drawable was made from, for comparison with R.drawable
        // values.
        return shadowOf(((ImageView) row.findViewById(R.id.img_checkmark)).getDrawable()).getCreatedFromResId();
    }

    /** Lets a frame pass, so views laid out by the window (not by the test) get their size. */
    private boolean frame() {
        // Lets 20 ms pass on the main looper so posted work and layout run; returning true lets it
        // sit at the start of a waitFor condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Fragments are looked up by a tag equal to their simple class name; if none has that tag,
        // the result is null.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }
}
