/*
 * Runs the app from its splash activity under Robolectric and prints the screen it settles on. The
 * loop builds and sets up each activity that the current one started, passing along the started
 * intent, until none starts another. After a pause and a main-looper drain, it prints the server
 * URL, that last activity's class name and each fragment in its support fragment manager.
 */
package com.mibeza.cleaning.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mibeza.cleaning.BuildConfig;
import com.mibeza.cleaning.presentation.ui.splash_screen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity under Robolectric (the host here), against the server
 * at BuildConfig.BASE_URL, lets it route, and prints which screen is up. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        // The pause lets background work post its results to the main looper before the looper is
        // idled.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Server: " + BuildConfig.BASE_URL);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            System.out.println("Showing: " + fragment.getClass().getSimpleName());
        }
    }
}
