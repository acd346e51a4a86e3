/*
 * Robolectric tests of the app's start path against a test server. The first test gives Remote
 * Config defaults to the splash screen and checks that it stores them and starts MainActivity. It
 * then opens that screen with the same intent and waits for its list to fill from the server. The
 * second test lowers the installed version and checks that the splash screen stops at the update
 * dialog. The helpers start, nextStarted, waitFor, links and server are inherited from
 * AppTestCase.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class StartTest extends AppTestCase {

    /** The start screen takes its settings from Remote Config and opens Home filled from the server. */
    @Test
    public void startOpensHomeWithTheServersSections() {
        // Clearing the stored links first means the values asserted below can only have been
        // written by this splash run.
        links().edit().clear().commit();
        MyApplication.getFirebaseInstance().setDefaultsAsync(Map.of("BASE_URL", server.baseUrl(),
                "APP_KEY", "test-key", "SMS_ACTIVATION", "2"));

        SplashActivity splash = start(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl(), links().getString("BASE_URL", null));
        assertEquals(2, links().getInt("SMS_ACTIVATION", 0));

        MainActivity main = start(MainActivity.class, next);
        RecyclerView rows = main.findViewById(R.id.main_rv);
        // The rows arrive after the screen opens, so the test polls until the adapter holds at
        // least one before checking texts.
        waitFor("home rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(shows(main, "أثاث"));
        assertTrue(shows(main, "185,000 YER"));
    }

    /** An installed version older than the server's latest stays on the update dialog. */
    @Test
    public void olderVersionIsHeldAtTheUpdateDialog() throws Exception {
        // A version code of 0 puts the installed app below the server's latest version.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 0;
        MyApplication.getFirebaseInstance().setDefaultsAsync(Map.of("BASE_URL", server.baseUrl()));

        SplashActivity splash = start(SplashActivity.class);
        waitFor("the update dialog", () -> latestAlertDialog() != null && latestAlertDialog().isShowing());
        assertNotNull(latestAlertDialog().findViewById(R.id.update_btn));
        // The pause and idle let any delayed start run, so the null check shows navigation never
        // happened rather than not yet.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    /**
     * Returns null when no dialog has been shown, which the waitFor condition checks before
     * calling isShowing.
     */
    private static AlertDialog latestAlertDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }
}
