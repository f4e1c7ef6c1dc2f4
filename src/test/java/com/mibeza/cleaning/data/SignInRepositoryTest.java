/*
 * Signs in through the app's own auth repository and checks what it leaves in preferences. A right
 * PIN saves the token with two platforms and makes the first platform current, and the user
 * repository can then use that token. A wrong PIN surfaces as an HTTP 401 and saves nothing.
 */
package com.mibeza.cleaning.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.mibeza.cleaning.AppTestBase;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;

import org.junit.Test;

import retrofit2.HttpException;

/** The app's data layer, as MibezaApp's component joins it, against the stand-in server. */
public class SignInRepositoryTest extends AppTestBase {

    @Test
    public void signInStoresTheTokenAndTheCurrentPlatform() {
        // blockingGet waits for the sign-in to finish, so the preference reads below see whatever
        // the repository saved during it.
        AuthTokenAndPlatforms signedIn = component().authRepository().signIn("cleaner@example.com", "1234").blockingGet();

        AuthTokenAndPlatforms saved = preferences().getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class);
        assertEquals(signedIn.getToken(), saved.getToken());
        assertEquals(2, saved.getPlatforms().size());
        // The current platform is saved apart from the list; after sign-in it is the one with id
        // platform-1.
        assertEquals("platform-1", preferences().getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class).getId());
        // The saved token opens the token services.
        assertEquals("Anna Jansen", component().userRepository().getUser().blockingGet().getDisplayName());
    }

    @Test
    public void wrongPinFailsWith401AndStoresNothing() {
        try {
            component().authRepository().signIn("cleaner@example.com", "9999").blockingGet();
            // Reached only if sign-in succeeds; fail throws an AssertionError, which the
            // HttpException catch does not take, so the test fails.
            fail("signed in with a wrong PIN");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // Runs after the catch, so a rejected sign-in is shown to have left the auth key unset.
        assertNull(preferences().getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class));
    }
}
