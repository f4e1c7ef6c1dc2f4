package com.mibeza.cleaning;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.di.component.ApplicationComponent;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.splash_screen.SplashScreenActivity;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import stubs.camera.QrCamera;
import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the stand-in REST server on the port of BuildConfig.BASE_URL.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = StubServer.start(URI.create(BuildConfig.BASE_URL).getPort());
        // ButterKnife turns its clicks off until a runnable posted by the last click has run; a
        // test that ends before that would leave them off for the next tests.
        java.lang.reflect.Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected ApplicationComponent component() {
        return ((MibezaApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    protected PreferenceHandler preferences() {
        return component().preferenceHandler();
    }

    /**
     * A device that is set up as J1-J5 leave it: signed in, platform and location saved, and the
     * location's settings (simple or scanning mode) fetched.
     */
    protected void configureDevice(String email, String pin, boolean simpleMode) {
        component().authRepository().signIn(email, pin).blockingGet();
        Location location = component().locationRepository().getLocations(true).blockingGet().get(0);
        preferences().saveObject(PreferenceKeys.CURRENT_LOCATION, location);
        component().mibezaRepository().setMibezaMode(location.getId(), simpleMode).blockingAwait();
        component().mibezaRepository().getMibezaSettings(location.getId()).blockingGet();
    }

    /** An observer that collects the errors it gets. */
    protected static DefaultSingleObserver<Object> errorsInto(java.util.List<Throwable> errors) {
        return new DefaultSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                errors.add(e);
            }
        };
    }

    /** Runs the main looper until the condition holds; network replies arrive from io threads. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** A configured device's main tabs, once the signed-in user is loaded (the toolbar shows it). */
    protected MainTabActivity mainTabs() {
        Activity activity = launch();
        if (!(activity instanceof MainTabActivity)) {
            fail("expected the main tabs but got " + activity.getClass().getSimpleName());
        }
        waitFor("the user", () -> preferences().getObject(PreferenceKeys.USER, User.class) != null);
        return (MainTabActivity) activity;
    }

    /** Hands the running scanner the scan URL of a room's code. */
    protected void scan(String code) {
        waitFor("a running camera", () -> QrCamera.scan("https://www.scan-codes.example/scan/" + code));
    }

    /** The row at this position of a list on screen, or null while there is none. */
    protected View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        if (list == null) return null;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Binds the holder of one row to another position, as a list does when it reuses a row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected View rebind(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(holder, to);
        return holder.itemView;
    }

    protected String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Starts the launcher activity, then each activity it starts, until one stays up. */
    protected Activity launch() {
        return follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    /** The activity that the given one started, created and resumed, following routing screens. */
    protected Activity follow(Activity from) {
        Activity current = from;
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        return current;
    }

    protected <T extends Activity> T started(Activity from, Class<T> type) {
        waitFor("a started " + type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = follow(from);
        if (!type.isInstance(next)) {
            fail("expected " + type.getSimpleName() + " but got " + next.getClass().getSimpleName());
        }
        return type.cast(next);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    protected void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item with this title in the list popup (e.g. a PopupMenu) shown last. */
    protected void clickPopupItem(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> roots = (java.util.List<?>) views.get(global.getMethod("getInstance").invoke(null));
            for (int r = roots.size() - 1; r >= 0; r--) {
                android.widget.ListView list = popupList((View) roots.get(r));
                for (int i = 0; list != null && i < list.getCount(); i++) {
                    if (title.equals(String.valueOf(((android.view.MenuItem) list.getItemAtPosition(i)).getTitle()))) {
                        list.performItemClick(null, i, list.getItemIdAtPosition(i));
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        fail("no popup item " + title);
    }

    private static android.widget.ListView popupList(View view) {
        if (view instanceof android.widget.ListView && ((android.widget.ListView) view).getCount() > 0
                && ((android.widget.ListView) view).getItemAtPosition(0) instanceof android.view.MenuItem) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView list = popupList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
