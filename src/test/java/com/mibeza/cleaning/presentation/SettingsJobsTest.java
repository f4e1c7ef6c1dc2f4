/*
 * Exercises the settings tab of a configured device. openSettings opens the main tabs, switches to
 * settings and waits for the first row, after which tests click rows by position. Row 1 signs out,
 * clearing the stored user and settings and starting SignInActivity. Row 2 clears cached data,
 * shows a toast, restarts the main tabs and must leave the location with a single job. Another
 * test opens the settings menu from TimerSimpleActivity and recreates that screen to check the
 * menu survives.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingsJobsTest extends AppTestBase {

    /** The settings tab of a configured device. */
    private Activity openSettings() {
        // mainTabs comes from the base class, and each caller configures the device before calling
        // this.
        Activity main = mainTabs();
        click(main, R.id.btn_menu_settings);
        waitFor("the settings rows", () -> row(main, R.id.rv_settings, 0) != null);
        return main;
    }

    @Test
    public void signOutForgetsTheUserAndRestartsOnSignIn() {
        configureDevice("cleaner@example.com", "1234", false);
        Activity main = openSettings();

        // Row 1 signs out: the stored user and settings must both be gone, and SignInActivity must
        // be started.
        row(main, R.id.rv_settings, 1).performClick();

        assertNull(preferences().getObject(PreferenceKeys.USER, Object.class));
        assertNull(preferences().getObject(PreferenceKeys.MIBEZA_SETTINGS, Object.class));
        started(main, SignInActivity.class);
    }

    @Test
    public void simpleModeAdminMenuKeepsItsModeWhenTheScreenIsRecreated() {
        configureDevice("admin@example.com", "4321", true);
        component().userRepository().getUser().blockingGet();
        ActivityController<TimerSimpleActivity> timer = Robolectric.buildActivity(TimerSimpleActivity.class,
                TimerSimpleActivity.getIntent(RuntimeEnvironment.getApplication())).setup();
        click(timer.get(), R.id.btn_menu_settings);
        waitFor("the settings rows", () -> row(timer.get(), R.id.rv_settings, 0) != null);

        // recreate builds a new activity, so the list is looked up again afterwards. The
        // simple-mode admin menu must come back with the same three rows.
        timer.recreate();
        RecyclerView rows = view(timer.get(), R.id.rv_settings);
        waitFor("the menu again", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void clearDataResetsTheServerToItsSeedAndReloads() {
        configureDevice("admin@example.com", "4321", false);
        String location = preferences().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class).getId();
        // An extra job is created first, so counting a single job after the clear shows the reset
        // really happened.
        component().jobsRepository().createNewJob("Evening round", location).blockingGet();
        Activity main = openSettings();

        row(main, R.id.rv_settings, 2).performClick();

        assertEquals(main.getString(R.string.cached_data_cleared), ShadowToast.getTextOfLatestToast());
        started(main, MainTabActivity.class);
        assertEquals(1, component().jobsRepository().getJobsByLocationIds(new String[]{location}).blockingGet().getItems().size());
    }
}
