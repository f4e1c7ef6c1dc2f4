/*
 * Launches the app and checks the first screen: sign-in with its e-mail field on a fresh install,
 * and the main tabs once the device is configured.
 */
package com.mibeza.cleaning.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallLandsOnSignInWithTheEmailField() {
        Activity activity = launch();

        assertTrue(activity instanceof SignInActivity);
        // The field may not exist yet when launch returns, so waitFor polls for it before its
        // visibility is read.
        waitFor("the e-mail field", () -> activity.findViewById(R.id.edit_email) != null);
        assertEquals(View.VISIBLE, view(activity, R.id.edit_email).getVisibility());
    }

    @Test
    public void configuredDeviceLandsOnTheMainTabs() {
        // Must come before launch, because the screen is chosen from the device state at launch
        // time.
        configureDevice("cleaner@example.com", "1234", false);

        assertTrue(launch() instanceof MainTabActivity);
    }
}
