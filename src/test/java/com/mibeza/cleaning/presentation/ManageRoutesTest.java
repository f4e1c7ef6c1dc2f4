package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.scan.ScanResponse;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;

import org.junit.Test;

import stubs.camera.QrCamera;

public class ManageRoutesTest extends AppTestBase {

    private Activity openRoutes() {
        configureDevice("admin@example.com", "4321", false);
        Activity main = launch();
        assertTrue(main instanceof MainTabActivity);
        click(main, R.id.btn_menu_settings);
        waitFor("the settings rows", () -> row(main, R.id.rv_settings, 1) != null);
        row(main, R.id.rv_settings, 1).performClick();
        waitFor("the route names", () -> row(main, R.id.route_manage_names_rv, 0) != null);
        return main;
    }

    private View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        if (list == null) return null;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Answers the activity's text box the way the keyboard's send key does. */
    private void typeInMessageBox(Activity activity, String text) {
        waitFor("the text box", () -> activity.findViewById(R.id.input_message_text) != null);
        EditText box = view(activity, R.id.input_message_text);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String routeName(Activity routes) {
        return ((TextView) view(routes, R.id.edit_route_points_route_name_input)).getText().toString();
    }

    private JobItem storedRoute(String name) {
        String location = preferences().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class).getId();
        for (JobItem job : component().jobsRepository().getJobsByIds(new String[]{location}).blockingGet().getItems()) {
            if (job.getName().equals(name)) return job;
        }
        return null;
    }

    private void scan(String code) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("camera running", QrCamera.scan("https://www.scan-codes.example/scan/" + code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void dbg(RouteManageActivity routes) {
        try {
            androidx.fragment.app.Fragment f = routes.getSupportFragmentManager().findFragmentById(R.id.route_manage_frame_half);
            java.lang.reflect.Field fl = f.getClass().getDeclaredField("addPointButton");
            fl.setAccessible(true);
            Object held = fl.get(f);
            android.view.ViewGroup half = routes.findViewById(R.id.route_manage_frame_half);
            System.out.println("DBG half children " + half.getChildCount() + " fragments " + routes.getSupportFragmentManager().getFragments()
                + " held==found " + (held == routes.findViewById(R.id.edit_point_add_point_button))
                + " held in fragment view " + (held == f.getView().findViewById(R.id.edit_point_add_point_button)));
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void manageRoutes() {
        Activity main = openRoutes();
        assertEquals("Morning round", text(row(main, R.id.route_manage_names_rv, 0), R.id.item_route_name_label));

        click(main, R.id.manage_routes_add_new_button);
        RouteManageActivity routes = started(main, RouteManageActivity.class);
        view(routes, R.id.edit_route_points_route_name_input).requestFocus();
        typeInMessageBox(routes, "Evening round");
        click(routes, R.id.route_edit_points_make_job_button);
        waitFor("the created route", () -> storedRoute("Evening round") != null);
        waitFor("the route shown", () -> routeName(routes).equals("Evening round") && view(routes, R.id.edit_route_points_remove_route).getVisibility() == View.VISIBLE);

        // a known code adds its unit
        click(routes, R.id.route_edit_points_make_job_button);
        scan("ROOM-PANTRY");
        waitFor("the pantry in the route", () -> storedRoute("Evening round").getUnits().size() == 1);
        waitFor("the next step", () -> routes.findViewById(R.id.edit_point_new_scan_button) != null
                && routes.findViewById(R.id.edit_point_new_scan_button).isShown());
        // a new code: name and type, then add
        click(routes, R.id.edit_point_new_scan_button);
        scan("ROOM-NEW");
        waitFor("the new point form", () -> routes.findViewById(R.id.edit_point_name_input) != null
                && routes.findViewById(R.id.edit_point_name_input).isShown());
        assertEquals("ROOM-NEW", text(routes.getWindow().getDecorView(), R.id.route_edit_point_code_id_label));
        Spinner types = view(routes, R.id.edit_point_select_unit_type);
        types.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(routes, R.id.edit_point_name_input);
        typeInMessageBox(routes, "Storage");
        // the add button adds the point once the unit and its code are stored
        waitFor("the new point in the route", () -> {
            click(routes, R.id.edit_point_add_point_button);
            return storedRoute("Evening round").getUnits().size() == 2;
        });
        waitFor("the next step", () -> routes.findViewById(R.id.edit_point_done_button) != null
                && routes.findViewById(R.id.edit_point_done_button).isShown());
        System.out.println("DBG next step ok " + routes.findViewById(R.id.edit_point_add_point_button).isShown());
        click(routes, R.id.edit_point_done_button);
        waitFor("both points listed", () -> row(routes, R.id.route_points_edit_points_list, 1) != null);
        assertEquals("Storage", text(row(routes, R.id.route_points_edit_points_list, 1), R.id.route_point_name_label));
        System.out.println("DBG make button " + ((TextView) view(routes, R.id.route_edit_points_make_job_button)).getText());
        waitFor("x", () -> false);
    }
}
