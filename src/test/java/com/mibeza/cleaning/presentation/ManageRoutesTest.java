/*
 * Robolectric tests of route management: they open the routes list from the settings tab, work in
 * RouteManageActivity by typing, clicking and scanning codes, and then check the stored routes
 * through the jobs repository as well as the views. The tests expect the data that configureDevice
 * seeds: one route named "Morning round" with four units at the current location. Because storage
 * and UI updates are asynchronous, each step waits with waitFor until its condition holds before
 * the next step runs. The private helpers look routes up by name among the current location's
 * jobs, so a test can assert creation, renaming and deletion from storage.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.routes.RouteManagePresenter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.camera.QrCamera;

public class ManageRoutesTest extends AppTestBase {

    /** The settings' routes page of a configured device. */
    private Activity openRoutes() {
        // Settings row 1 is the routes entry. The row is looked up again after the wait because it
        // may not exist before the recycler has laid it out.
        Activity main = mainTabs();
        click(main, R.id.btn_menu_settings);
        waitFor("the settings rows", () -> row(main, R.id.rv_settings, 1) != null);
        row(main, R.id.rv_settings, 1).performClick();
        // Returns the main tab activity itself, because the routes list is shown inside it, but
        // only once the first route name row exists.
        waitFor("the route names", () -> row(main, R.id.route_manage_names_rv, 0) != null);
        return main;
    }

    /** Answers the activity's text box the way the keyboard's send key does. */
    private void typeInMessageBox(Activity activity, String text) {
        // The box is looked up only after it exists, so callers can use this right after the focus
        // change or click that brings it up.
        waitFor("the text box", () -> activity.findViewById(R.id.input_message_text) != null);
        EditText box = view(activity, R.id.input_message_text);
        box.setText(text);
        // Sending IME_ACTION_SEND runs the box's editor-action handling as the keyboard would,
        // which setting the text alone does not do. Idling the main looper then runs whatever that
        // handling posted.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String routeName(Activity routes) {
        return ((TextView) view(routes, R.id.edit_route_points_route_name_input)).getText().toString();
    }

    private JobItem storedRoute(String name) {
        // Routes are looked up only among the jobs of the location saved as current in
        // preferences.
        String location = preferences().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class).getId();
        for (JobItem job : component().jobsRepository().getJobsByLocationIds(new String[]{location}).blockingGet().getItems()) {
            // Returns the first job whose name matches exactly, or null, so the same helper both
            // waits for a route to appear and confirms that one is gone.
            if (job.getName().equals(name)) return job;
        }
        return null;
    }

    /** The route editor opened on a stored route. */
    private ActivityController<RouteManageActivity> editor(String jobId) {
        // The job is loaded synchronously and passed in the editor's own intent. setup() drives
        // the activity through create, start and resume.
        JobItem job = component().jobsRepository().getJobById(jobId).blockingGet();
        return Robolectric.buildActivity(RouteManageActivity.class,
                RouteManageActivity.getIntent(RuntimeEnvironment.getApplication(), job)).setup();
    }

    /** Picks an item of the menu of a row of the route's points. */
    private void pointMenu(Activity routes, int position, int title) {
        // On a point row this button opens the row's popup menu, and the menu item is then picked
        // by its displayed title.
        row(routes, R.id.route_points_edit_points_list, position).findViewById(R.id.route_edit_points_make_job_button).performClick();
        clickPopupItem(routes.getString(title));
    }

    @Test
    public void routesAreCreatedFilledRenamedAndDeleted() {
        configureDevice("admin@example.com", "4321", false);
        Activity main = openRoutes();
        // The seeded route is the only row at first, so it sits at position 0.
        assertEquals("Morning round", text(row(main, R.id.route_manage_names_rv, 0), R.id.item_route_name_label));

        click(main, R.id.manage_routes_add_new_button);
        // Adding opens the editor with no name. Typing a name and pressing the make-job button
        // stores the route, and the remove button appearing shows that the editor now treats it as
        // a stored route.
        RouteManageActivity routes = started(main, RouteManageActivity.class);
        view(routes, R.id.edit_route_points_route_name_input).requestFocus();
        typeInMessageBox(routes, "Evening round");
        click(routes, R.id.route_edit_points_make_job_button);
        waitFor("the created route", () -> storedRoute("Evening round") != null);
        waitFor("the route shown", () -> routeName(routes).equals("Evening round")
                && view(routes, R.id.edit_route_points_remove_route).getVisibility() == View.VISIBLE);

        // a known code adds its unit
        click(routes, R.id.route_edit_points_make_job_button);
        // The pantry code is known, so the scan alone adds its unit and the stored route grows
        // from 0 to 1 unit.
        scan("ROOM-PANTRY");
        waitFor("the pantry in the route", () -> storedRoute("Evening round").getUnits().size() == 1);
        waitFor("the next step", () -> routes.findViewById(R.id.edit_point_new_scan_button) != null
                && routes.findViewById(R.id.edit_point_new_scan_button).isShown());
        // a new code: name and type, then add
        click(routes, R.id.edit_point_new_scan_button);
        scan("ROOM-NEW");
        waitFor("the new point form", () -> routes.findViewById(R.id.edit_point_name_input) != null
                && routes.findViewById(R.id.edit_point_name_input).isShown());
        assertEquals("ROOM-NEW", ((TextView) view(routes, R.id.route_edit_point_code_id_label)).getText().toString());
        ((Spinner) view(routes, R.id.edit_point_select_unit_type)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(routes, R.id.edit_point_name_input);
        typeInMessageBox(routes, "Storage");
        // the add button adds the point once the unit and its code are stored
        waitFor("the new point in the route", () -> {
            // The click is repeated on every poll, so a click that comes before the unit and code
            // are stored does no harm and a later click adds the point, taking the route from 1 to
            // 2 units.
            click(routes, R.id.edit_point_add_point_button);
            return storedRoute("Evening round").getUnits().size() == 2;
        });
        waitFor("the next step", () -> routes.findViewById(R.id.edit_point_done_button) != null
                && routes.findViewById(R.id.edit_point_done_button).isShown());
        // Once the point is added, the form offers done and hides add.
        assertFalse(routes.findViewById(R.id.edit_point_add_point_button).isShown());
        click(routes, R.id.edit_point_done_button);
        waitFor("both points listed", () -> row(routes, R.id.route_points_edit_points_list, 1) != null);
        assertEquals("Storage", text(row(routes, R.id.route_points_edit_points_list, 1), R.id.route_point_name_label));
        // rename
        view(routes, R.id.edit_route_points_route_name_input).clearFocus();
        view(routes, R.id.edit_route_points_route_name_input).requestFocus();
        typeInMessageBox(routes, "Late round");
        click(routes, R.id.route_edit_points_make_job_button);
        waitFor("the renamed route", () -> storedRoute("Late round") != null && routeName(routes).equals("Late round"));
        // the row menu: start room, then delete
        pointMenu(routes, 1, R.string.set_as_start_room);
        // The storage unit is the second stored unit, matching row 1 that was just made the start
        // room.
        String storage = storedRoute("Late round").getUnits().get(1).getId();
        waitFor("the start room", () -> storage.equals(storedRoute("Late round").getStartUnitId()));
        // Row 0 is the pantry. Deleting it leaves only storage, which moves up to row 0.
        pointMenu(routes, 0, R.string.delete_room);
        waitFor("the pantry deleted", () -> storedRoute("Late round").getUnits().size() == 1);
        waitFor("one point listed", () -> row(routes, R.id.route_points_edit_points_list, 0) != null
                && row(routes, R.id.route_points_edit_points_list, 1) == null);
        assertEquals("Storage", text(row(routes, R.id.route_points_edit_points_list, 0), R.id.route_point_name_label));
        // delete the route
        click(routes, R.id.edit_route_points_remove_route);
        // Removing the route finishes the editor, and the route is also gone from storage, so
        // storedRoute returns null.
        waitFor("the editor closed", routes::isFinishing);
        assertNull(storedRoute("Late round"));
    }

    @Test
    public void jobsAskedForByLocationAreOnlyThatLocationsJobs() {
        configureDevice("admin@example.com", "4321", false);

        // The seeded data has exactly one job at location-1 and none at location-2, so the count
        // shows that no other location's jobs leak in.
        assertEquals(1, component().jobsRepository().getJobs(null, "location-1").blockingGet().getItems().size());
        assertEquals(0, component().jobsRepository().getJobs(null, "location-2").blockingGet().getItems().size());
    }

    @Test
    public void scansOfForeignTextsAndOfRoomsOfOtherRoutesAddNothing() {
        configureDevice("admin@example.com", "4321", false);
        String location = preferences().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class).getId();
        // A route created straight through the repository has no units and is listed after the
        // seeded route, at row 1.
        component().jobsRepository().createNewJob("Evening round", location).blockingGet();
        Activity main = openRoutes();
        waitFor("the new route listed", () -> row(main, R.id.route_manage_names_rv, 1) != null);
        row(main, R.id.route_manage_names_rv, 1).findViewById(R.id.item_route_name_edit_button).performClick();
        RouteManageActivity routes = started(main, RouteManageActivity.class);
        click(routes, R.id.route_edit_points_make_job_button);

        shadowOf(Looper.getMainLooper()).idle();
        // The stub camera is given a whole URL instead of a bare code. The editor rejects it with
        // a dialog showing code_not_valid, and the positive button dismisses the dialog before the
        // next scan.
        QrCamera.scan("https://elsewhere.example/scan/ROOM-PANTRY");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(routes.getString(R.string.code_not_valid),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // This code belongs to a room of the seeded route, so the scan is refused with a toast,
        // the new route stays empty and the seeded route keeps its four units.
        scan("ROOM-201");
        waitFor("the conflict shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This unit is already part of another job. Please choose a different room.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, storedRoute("Evening round").getUnits().size());
        assertEquals(4, storedRoute("Morning round").getUnits().size());

        // a scan the server does not answer ends the loading state
        server.stop();
        scan("ROOM-PANTRY");
        // With the server stopped the scan fails, and the progress indicator going away shows that
        // the failure path ended the loading state.
        waitFor("the failed scan", () -> !view(routes, R.id.progress_indicator).isShown());
    }

    @Test
    public void pointListShowsItsSectionsAfterRebindingAndRecreation() {
        configureDevice("admin@example.com", "4321", false);
        ActivityController<RouteManageActivity> editor = editor("job-1");
        waitFor("the points", () -> row(editor.get(), R.id.route_points_edit_points_list, 2) != null);

        // the third row's holder reused for the first row
        RecyclerView list = view(editor.get(), R.id.route_points_edit_points_list);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(2);
        adapter.bindViewHolder(holder, 0);
        assertTrue(holder.itemView.findViewById(R.id.route_point_category_label).isShown());
        assertEquals(editor.get().getString(R.string.start_end), text(holder.itemView, R.id.route_point_category_label));

        // recreate() destroys and rebuilds the activity. The list must load again, this time with
        // four rows and Entrance first.
        editor.recreate();
        waitFor("the points again", () -> row(editor.get(), R.id.route_points_edit_points_list, 3) != null);
        assertEquals("Entrance", text(row(editor.get(), R.id.route_points_edit_points_list, 0), R.id.route_point_name_label));
    }

    @Test
    public void newPointsCreatedTogetherEachKeepTheirCode() {
        configureDevice("admin@example.com", "4321", false);
        RouteManageActivity routes = editor("job-1").get();
        String location = preferences().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class).getId();
        Set<String> created = new HashSet<>();
        // Each created unit is recorded as its name followed by its codes. A set makes the check
        // independent of the order in which the answers arrive.
        RouteManagePresenter.OnServerResponseCallback<UnitItem> collect = new RouteManagePresenter.OnServerResponseCallback<UnitItem>() {
            @Override
            public void onSuccess(UnitItem unit) {
                created.add(unit.getName() + " " + String.join(",", unit.getCodes()));
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        // the second point is named before the first one is answered
        routes.getPresenter().createNewPoint(location, "Storage", "", "ROOM-NEW", null, collect);
        // Both calls are made back to back, so the assertion shows whether either unit ended up
        // with the other's code.
        routes.getPresenter().createNewPoint(location, "Archive", "", "ROOM-NEW-2", null, collect);
        waitFor("both points created", () -> created.size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Storage ROOM-NEW", "Archive ROOM-NEW-2")), created);
    }
}
