/*
 * Runs the component that the application object builds against a MockWebServer bound to the port
 * of the build's base URL, so the app's own clients reach it without other setup. A token, a
 * refresh token and a current platform are saved first. The server then answers, in order, with a
 * 401, a refreshed token with platforms, and the user. A single getUser call produces three
 * requests. Their headers show the old token and platform going out, the refresh going out with no
 * Authorization header, and the retry carrying the new token, with the new refresh token then
 * saved.
 */
package com.mibeza.cleaning.data;

import static org.junit.Assert.assertEquals;

import com.mibeza.cleaning.BuildConfig;
import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.di.component.ApplicationComponent;

import java.net.InetAddress;
import java.net.URI;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The component that MibezaApp builds: token calls carry the saved token and platform, and a 401
 * refreshes the token through the client without token, then retries.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    /**
     * A new server comes with each test instance; tearDown shuts it down so the port is free again
     * for the next test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tokenCallCarriesHeadersAndRefreshesOn401() throws Exception {
        // The server must be listening before any call, and it must use the base URL's port on
        // loopback, because the component's clients send requests to that address.
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(BuildConfig.BASE_URL).getPort());
        // Robolectric's application is MibezaApp, so its component is the one the app itself would
        // use.
        ApplicationComponent component = ((MibezaApp) RuntimeEnvironment.getApplication()).getComponent();
        PreferenceHandler preferences = component.preferenceHandler();
        AuthTokenAndPlatforms auth = new AuthTokenAndPlatforms();
        auth.setToken("old-token");
        auth.setRefreshToken("refresh-1");
        preferences.saveObject(PreferenceKeys.AUTH_AND_PLATFORMS, auth);
        // Only the id matters here: p2 is the value the PlatformId header must carry on both the
        // first call and the retry.
        preferences.saveObject(PreferenceKeys.CURRENT_PLATFORM, new Platform("p2", "North", null, null, null, null));

        // MockWebServer answers in queue order: the 401 goes to the first /me call and sets off
        // the refresh, the token body answers the refresh, and the user body answers the retried
        // /me.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"token\":{\"token\":\"new-token\",\"refreshToken\":\"refresh-2\","
                + "\"expirationTime\":3600,\"expiresAt\":\"2030-01-01T00:00:00.000Z\"},"
                + "\"platforms\":[{\"id\":\"p1\",\"name\":\"South\"},{\"id\":\"p2\",\"name\":\"North\"}],\"termsAccepted\":true}}"));
        // With these three responses, one blockingGet ends only after the refresh and the retry
        // are done.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"displayName\":\"Ann\"}}"));

        User user = component.userRepository().getUser().blockingGet();

        assertEquals("Ann", user.getDisplayName());
        // takeRequest hands back requests in arrival order, so the three reads below follow the
        // sequence of call, refresh and retry.
        RecordedRequest first = server.takeRequest();
        assertEquals("/me", first.getPath());
        assertEquals("Bearer old-token", first.getHeader("Authorization"));
        assertEquals("p2", first.getHeader("PlatformId"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/user/refresh", refresh.getPath());
        // The refresh goes through the client without the token, so it carries no Authorization
        // header at all.
        assertEquals(null, refresh.getHeader("Authorization"));
        RecordedRequest retry = server.takeRequest();
        assertEquals("Bearer new-token", retry.getHeader("Authorization"));
        // The retry still carries the saved platform, so the platform header does not depend on
        // which token is sent.
        assertEquals("p2", retry.getHeader("PlatformId"));
        AuthTokenAndPlatforms saved = preferences.getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class);
        // The refresh response has replaced the saved auth, so the next refresh would send
        // refresh-2.
        assertEquals("refresh-2", saved.getRefreshToken());
    }
}
