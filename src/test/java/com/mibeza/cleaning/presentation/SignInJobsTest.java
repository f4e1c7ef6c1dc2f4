/*
 * Walks the sign-in screen through its steps, e-mail, PIN, platform, location and, in simple mode,
 * the job, then checks where each path leads and what it stored in preferences. Helpers provide
 * the starting points: a fresh install signed in as the admin and left on the platform step, a
 * configured device whose settings were forgotten, or the configuration page reached from
 * settings. Each step is recognized by the buttons present, so tests wait for them instead of
 * assuming a step changes at once. enterPin types a PIN by clicking the pad button stored at each
 * digit's index in DIGITS.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.settings.MibezaSettings;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.views.pincode_view.PinCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInJobsTest extends AppTestBase {

    /**
     * Indexed by digit value, so index 0 holds btn_pin_0 and index 9 holds btn_pin_9, which
     * enterPin depends on.
     */
    private static final int[] DIGITS = {R.id.btn_pin_0, R.id.btn_pin_1, R.id.btn_pin_2, R.id.btn_pin_3,
            R.id.btn_pin_4, R.id.btn_pin_5, R.id.btn_pin_6, R.id.btn_pin_7, R.id.btn_pin_8, R.id.btn_pin_9};

    /** Types the e-mail on the sign-in screen, presses Login and waits for the PIN pad. */
    private void enterEmail(Activity activity, String email) {
        waitFor("the e-mail field", () -> activity.findViewById(R.id.edit_email) != null);
        ((EditText) view(activity, R.id.edit_email)).setText(email);
        click(activity, R.id.btn_login);
        waitFor("the PIN pad", () -> activity.findViewById(R.id.btn_pin_1) != null);
    }

    private void enterPin(Activity activity, String pin) {
        // c - '0' turns '0' to '9' into indices 0 to 9, so "5678" clicks btn_pin_5, 6, 7 and 8.
        // Any other character falls outside the array and throws ArrayIndexOutOfBoundsException.
        for (char c : pin.toCharArray()) {
            click(activity, DIGITS[c - '0']);
        }
    }

    /** Waits until the screen's request is answered (the progress overlay is gone). */
    private void loaded(Activity activity) {
        // isShown is false whenever the view or any ancestor is not visible, so hiding the
        // overlay's container also ends the wait.
        waitFor("the reply", () -> !view(activity, R.id.progress_indicator).isShown());
    }

    /** J1 on a fresh install, as the admin: leaves the platform step up. */
    private Activity signInOnNewDevice() {
        Activity activity = launch();
        enterEmail(activity, "admin@example.com");
        enterPin(activity, "4321");
        // The appearance of btn_change_location marks the platform step.
        waitFor("the platform step", () -> activity.findViewById(R.id.btn_change_location) != null);
        return activity;
    }

    /** A configured device whose user signed out (Settings > Sign out forgets the settings). */
    private Activity signedOut(String email, String pin) {
        configureDevice(email, pin, false);
        // Only the settings are forgotten while the user and PIN stay configured, and that is what
        // sends launch back to SignInActivity.
        preferences().forget(PreferenceKeys.MIBEZA_SETTINGS);
        Activity activity = launch();
        assertTrue(activity instanceof SignInActivity);
        return activity;
    }

    /** Settings > Configuration of a configured device, as the admin. */
    private Activity openConfiguration(Activity main) {
        // Settings is opened only after the presenter holds a dashboard, so the start-up load has
        // finished before the tabs switch.
        waitFor("the dashboard", () -> ((MainTabActivity) main).getPresenter().getDashboard() != null);
        click(main, R.id.btn_menu_settings);
        // A bound holder at position 0 is required, not just the list, because the next line
        // clicks that holder's item view.
        waitFor("the settings rows", () -> {
            RecyclerView rows = main.findViewById(R.id.rv_settings);
            return rows != null && rows.findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) view(main, R.id.rv_settings)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The reconfigure button must be shown, not only present in the hierarchy.
        waitFor("the configuration page", () -> main.findViewById(R.id.btn_reconfigure) != null
                && main.findViewById(R.id.btn_reconfigure).isShown());
        return main;
    }

    @Test
    public void signInOnANewDeviceSavesTheSessionAndGoesToThePlatformStep() {
        Activity activity = signInOnNewDevice();

        // The sign-in stores the token together with both platforms of the account. One of them
        // becomes current, and its name appears on the location button.
        AuthTokenAndPlatforms session = preferences().getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class);
        assertNotNull(session.getToken());
        assertEquals(2, session.getPlatforms().size());
        assertEquals("Demo Cleaning", preferences().getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class).getName());
        assertEquals("Demo Cleaning", text(activity, R.id.btn_location));
    }

    @Test
    public void backOnThePlatformStepLeavesSignInWithoutTheEmailStepUnderneath() {
        Activity activity = signInOnNewDevice();

        // Back on the platform step must finish the activity. The missing e-mail field shows the
        // e-mail step was not restored underneath.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.edit_email));
    }

    @Test
    public void wrongPinShowsTheMessageAndTheRetryOnAConfiguredDeviceOpensTheMainTabs() {
        Activity activity = signedOut("cleaner@example.com", "1234");
        enterEmail(activity, "cleaner@example.com");

        enterPin(activity, "9999");
        // The wrong PIN keeps the pad up, so the right PIN can be typed at once without going back
        // to the e-mail step.
        waitFor("the wrong-PIN message", () -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        enterPin(activity, "1234");

        started(activity, MainTabActivity.class);
        // A successful sign-in saves the settings again after signedOut removed them.
        assertNotNull(preferences().getObject(PreferenceKeys.MIBEZA_SETTINGS, MibezaSettings.class));
    }

    @Test
    public void pinPadMadeInCodeTakesAnotherPinLength() {
        // A pad built in code with only a context and no layout attributes must still honour
        // setAmount, giving six children for six.
        PinCodeView pins = new PinCodeView(RuntimeEnvironment.getApplication());
        pins.setAmount(6);

        assertEquals(6, pins.getChildCount());
    }

    @Test
    public void emptyEmailOnAConfiguredDeviceStaysOnTheEmailStep() {
        Activity activity = signedOut("cleaner@example.com", "1234");
        waitFor("the e-mail field", () -> activity.findViewById(R.id.edit_email) != null);

        // Login with an empty e-mail field must not bring up the PIN pad.
        click(activity, R.id.btn_login);

        assertNull(activity.findViewById(R.id.btn_pin_1));
    }

    @Test
    public void firstSignInSetsThePinAfterAMismatchAndShowsTheAccountSetUp() {
        Activity activity = signedOut("cleaner@example.com", "1234");
        enterEmail(activity, "new@example.com");
        assertEquals("Hi Chris, choose a PIN", text(activity, R.id.text_pin_title));

        enterPin(activity, "1111");
        assertEquals("Confirm your PIN", text(activity, R.id.text_pin_title));
        // A confirmation that differs shows a toast and returns to choosing rather than confirming
        // again. The two matching entries after it set the PIN.
        enterPin(activity, "2222");
        assertEquals("The PINs do not match", ShadowToast.getTextOfLatestToast());
        assertEquals("Hi Chris, choose a PIN", text(activity, R.id.text_pin_title));
        enterPin(activity, "5678");
        enterPin(activity, "5678");

        waitFor("the account set-up screen", () -> activity.findViewById(R.id.btn_login) != null);
        click(activity, R.id.btn_login);
        started(activity, MainTabActivity.class);
        // Signing in through the auth repository with the new PIN shows the PIN was stored on the
        // server side.
        assertNotNull(component().authRepository().signIn("new@example.com", "5678").blockingGet().getToken());
    }

    @Test
    public void debugUserCardFillsTheEmailField() {
        Activity activity = launch();
        waitFor("the e-mail field", () -> activity.findViewById(R.id.edit_email) != null);

        // card_user opens a popup of accounts, and picking one copies its address into the e-mail
        // field.
        click(activity, R.id.card_user);
        clickPopupItem("admin@example.com");

        assertEquals("admin@example.com", text(activity, R.id.edit_email));
    }

    @Test
    public void platformPickedFromTheSignedInPlatformsIsSavedAndLeadsToTheLocationStep() {
        Activity activity = signInOnNewDevice();

        click(activity, R.id.btn_location);
        // Second Site is the other platform of the session. Picking it changes the button text,
        // and moving on stores it as current with id platform-2.
        clickPopupItem("Second Site");
        assertEquals("Second Site", text(activity, R.id.btn_location));
        click(activity, R.id.btn_change_location);

        waitFor("the location step", () -> activity.findViewById(R.id.btn_save) != null);
        assertEquals("platform-2", preferences().getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class).getId());
    }

    @Test
    public void locationPickedAndSavedInScanningModeOpensTheMainTabs() {
        Activity activity = signInOnNewDevice();
        click(activity, R.id.btn_change_location);
        waitFor("the location step", () -> activity.findViewById(R.id.btn_save) != null);
        // Until a location is chosen, the button shows the prompt.
        assertEquals("Choose a location", text(activity, R.id.btn_location));

        // The request must be answered and the locations stored in preferences before the popup
        // can offer Head Office.
        loaded(activity);
        assertNotNull(preferences().getLocations());
        click(activity, R.id.btn_location);
        clickPopupItem("Head Office");
        click(activity, R.id.btn_save);

        started(activity, MainTabActivity.class);
        assertEquals("location-1", preferences().getObject(PreferenceKeys.CURRENT_LOCATION, Location.class).getId());
        // Saving the location in this flow stores settings with simple mode off, which is why the
        // main tabs open.
        assertFalse(preferences().getObject(PreferenceKeys.MIBEZA_SETTINGS, MibezaSettings.class).isSimpleMode());
    }

    @Test
    public void savedJobShowsByNameInSimpleModeAndContinueRestartsIntoTheApp() {
        configureDevice("admin@example.com", "4321", true);
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, "job-1");
        // Built directly from SignInActivity.getIntent with true rather than through launch, over
        // a device already configured for simple mode with a saved job.
        Activity activity = Robolectric.buildActivity(SignInActivity.class,
                SignInActivity.getIntent(RuntimeEnvironment.getApplication(), true)).setup().get();

        click(activity, R.id.btn_change_location);
        waitFor("the location step", () -> activity.findViewById(R.id.btn_save) != null);
        click(activity, R.id.btn_save);
        waitFor("the saved job", () -> activity.findViewById(R.id.btn_select_job) != null
                && "Morning round".equals(text(activity, R.id.btn_select_job)));
        // Continuing from the job step with the saved job restarts into the main tabs.
        click(activity, R.id.btn_change_mode);

        started(activity, MainTabActivity.class);
    }

    @Test
    public void reconfigureRunsThePlatformLocationAndJobStepsWithNoJobChosen() {
        configureDevice("admin@example.com", "4321", true);
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, "job-1");
        // A job is saved in simple mode, yet reconfiguring must run the job step again with
        // nothing preselected.
        Activity main = openConfiguration(launch());

        click(main, R.id.btn_reconfigure);
        SignInActivity activity = started(main, SignInActivity.class);
        waitFor("the platform step", () -> activity.findViewById(R.id.btn_change_location) != null);
        click(activity, R.id.btn_change_location);
        waitFor("the location step", () -> activity.findViewById(R.id.btn_save) != null);
        click(activity, R.id.btn_save);
        waitFor("the job step", () -> activity.findViewById(R.id.btn_select_job) != null);
        loaded(activity);
        // The saved job-1 is not preselected, so the prompt shows until Morning round is picked
        // again, and job-1 is stored once more.
        assertEquals("Select a job", text(activity, R.id.btn_select_job));
        click(activity, R.id.btn_select_job);
        clickPopupItem("Morning round");
        click(activity, R.id.btn_change_mode);

        started(activity, MainTabActivity.class);
        assertEquals("job-1", preferences().getString(PreferenceKeys.SELECTED_JOB_ID, null));
    }

    @Test
    public void jobButtonTappedBeforeTheJobsArriveListsThemAtTheNextTap() {
        configureDevice("admin@example.com", "4321", true);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class,
                SignInActivity.getIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // The stand-in server answers one request at a time, so holding it holds back the jobs.
        synchronized (server) {
            // onLocationSelected(true) is called directly to reach the job step. The job button is
            // tapped while the server's monitor is held, so the jobs have not arrived by that tap.
            activity.onLocationSelected(true);
            waitFor("the job step", () -> activity.findViewById(R.id.btn_select_job) != null);
            click(activity, R.id.btn_select_job);
        }
        // Once the block releases the server the jobs load. A second tap must now list them, so
        // the early tap must not leave the popup blocked.
        loaded(activity);
        click(activity, R.id.btn_select_job);
        clickPopupItem("Morning round");
        click(activity, R.id.btn_change_mode);

        started(activity, MainTabActivity.class);
        assertEquals("job-1", preferences().getString(PreferenceKeys.SELECTED_JOB_ID, null));
    }

    @Test
    public void reconfigureInScanningModeOpensTheMainTabsWithoutAJobOrAnError() {
        configureDevice("admin@example.com", "4321", false);
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, "job-1");
        Activity main = openConfiguration(launch());

        click(main, R.id.btn_reconfigure);
        SignInActivity activity = started(main, SignInActivity.class);
        click(activity, R.id.btn_change_location);
        waitFor("the location step", () -> activity.findViewById(R.id.btn_save) != null);
        click(activity, R.id.btn_save);

        // In scanning mode, saving the location skips the job step and opens the main tabs
        // straight away.
        MainTabActivity tabs = started(activity, MainTabActivity.class);
        loaded(tabs);
        // No error dialog may appear, and with no job chosen the presenter must hold no dashboard.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(tabs.getPresenter().getDashboard());
    }

    @Test
    public void configurationShowsThePlatformLocationModeAndJob() {
        configureDevice("admin@example.com", "4321", false);
        preferences().saveString(PreferenceKeys.SELECTED_JOB_ID, "job-1");
        Activity main = openConfiguration(launch());

        // Only the job name is waited for; once it shows, the platform, location and mode values
        // must already be in place.
        waitFor("the job name", () -> "Morning round".equals(text(main, R.id.text_job_value)));
        assertEquals("Demo Cleaning", text(main, R.id.text_platform_value));
        assertEquals("Head Office", text(main, R.id.text_location_value));
        assertEquals("Scanning mode", text(main, R.id.text_mode_value));
    }
}
