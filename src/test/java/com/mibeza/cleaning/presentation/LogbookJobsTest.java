package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import java.time.Duration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The logbook: read, check, comment, create (J15-J17) and its entries in the task timer (J18). */
public class LogbookJobsTest extends AppTestBase {

    private MainTabActivity logbookTab() {
        configureDevice("cleaner@example.com", "1234", false);
        MainTabActivity activity = (MainTabActivity) launch();
        waitFor("the user", () -> preferences().getObject(PreferenceKeys.USER, User.class) != null);
        click(activity, R.id.btn_menu_logbook);
        RecyclerView entries = view(activity, R.id.rv_logbook_entries);
        waitFor("the week's entries", () -> entries.getAdapter().getItemCount() == 2);
        return activity;
    }

    private View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private boolean completedOnServer(String id) {
        return component().logbookRepository().getLogbookEntryById(id).blockingGet().isCompleted();
    }

    @Test
    public void readsAnEntrysThreadChecksItAndOpensItsImage() {
        MainTabActivity activity = logbookTab();
        RecyclerView entries = view(activity, R.id.rv_logbook_entries);
        RecyclerView thread = view(activity, R.id.rv_logbook_entry_messages);
        waitFor("the first entry's thread", () -> thread.getAdapter().getItemCount() == 2);
        assertEquals("Will do.", text(row(thread, 1), R.id.text_logbook_message));

        row(entries, 1).performClick();
        waitFor("the second entry's thread", () -> thread.getAdapter().getItemCount() == 1);
        assertEquals("Broken glass next to the TV cabinet in the hall.", text(row(thread, 0), R.id.text_logbook_message));

        row(entries, 1).findViewById(R.id.img_checkmark).performClick();
        waitFor("the check on the server", () -> completedOnServer("logbook-2"));
        waitFor("the green check", () -> checkmark(row(entries, 1)) == R.drawable.ic_checkmark);

        View image = row(entries, 0).findViewById(R.id.img_first);
        assertTrue(image.isShown());
        image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = fragment(activity, LogbookFragment.class).getChildFragmentManager().getFragments().get(0);
        ImageView photo = dialog.getView().findViewById(R.id.image_dialog_photo_view);
        waitFor("the entry's image", () -> frame() && photo.getDrawable() != null);
    }

    @Test
    public void commentsOnAnEntryWithAPhoto() {
        MainTabActivity activity = logbookTab();
        RecyclerView thread = view(activity, R.id.rv_logbook_entry_messages);
        waitFor("the first entry's thread", () -> thread.getAdapter().getItemCount() == 2);

        view(activity, R.id.logbook_input_message).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        EditText editor = view(activity, R.id.input_message_text);
        editor.setText("Done, desks dusted.");
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.img_pick_img);
        pickItem(1);
        waitFor("the photo preview", () -> view(activity, R.id.img_chose).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_send);

        waitFor("the comment in the thread", () -> thread.getAdapter().getItemCount() == 3);
        assertEquals("Done, desks dusted.", text(row(thread, 2), R.id.text_logbook_message));
        assertTrue(row(thread, 2).findViewById(R.id.img_entry).isShown());
        LogbookEntryMessage stored = component().logbookRepository().getLogbookEntryById("logbook-1").blockingGet().getComments().get(1);
        assertEquals("Done, desks dusted.", stored.getText());
        assertEquals(1, stored.getImages().size());
    }

    @Test
    public void createsAnEntryForARoomAndDateWithAPhoto() {
        MainTabActivity activity = logbookTab();
        Spinner rooms = openCreatePanel(activity);
        rooms.setSelection(2);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? 1 : -1);
        click(activity, R.id.btn_calendar);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(activity, R.id.btn_choose_img);
        pickItem(0);
        waitFor("the photo preview", () -> ((ViewGroup) view(activity, R.id.view_images)).getChildCount() == 1);
        ((EditText) view(activity, R.id.edit_message)).setText("Coffee spilled on the carpet.");
        click(activity, R.id.btn_create);

        RecyclerView thread = view(activity, R.id.rv_logbook_entry_messages);
        waitFor("the new entry's thread", () -> thread.getAdapter().getItemCount() == 1
                && "Coffee spilled on the carpet.".equals(text(row(thread, 0), R.id.text_logbook_message)));
        assertEquals(View.GONE, view(activity, R.id.frame_layout_half_view).getVisibility());
        assertEquals(new SimpleDateFormat("dd MMMM").format(day.getTime()), text(activity.getWindow().getDecorView(), R.id.text_selected_day));
        LogbookEntry stored = entriesOnServer().get(0);
        assertEquals("Coffee spilled on the carpet.", stored.getMessage());
        assertEquals("Office 202", stored.getName());
        assertTrue(stored.getImage() != null);
    }

    @Test
    public void createWithoutAMessageShowsItsErrorAndSendsNothing() {
        MainTabActivity activity = logbookTab();
        openCreatePanel(activity);
        click(activity, R.id.btn_create);

        assertEquals(activity.getString(R.string.you_need_to_add_a_message), ShadowToast.getTextOfLatestToast());
        assertEquals(2, entriesOnServer().size());
    }

    private Spinner openCreatePanel(MainTabActivity activity) {
        click(activity, R.id.btn_new_entry);
        Spinner rooms = view(activity, R.id.btn_room);
        waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 5);
        return rooms;
    }

    private List<LogbookEntry> entriesOnServer() {
        return component().logbookRepository().getLogbookEntries("location-1", null, null).blockingGet();
    }

    /** Answers the list dialog shown last (gallery 0, camera 1). */
    private void pickItem(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int checkmark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_checkmark)).getDrawable()).getCreatedFromResId();
    }

    /** Lets a frame pass, so views laid out by the window (not by the test) get their size. */
    private boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }
}
