package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.SplashActivity;

import org.junit.Test;

import java.util.Map;

public class StartTest extends AppTestCase {

    /** J1: the start screen takes its settings from Remote Config and opens Home filled from the server. */
    @Test
    public void startOpensHomeWithTheServersSections() {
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
        waitFor("home rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(shows(main, "أثاث"));
        assertTrue(shows(main, "185,000 YER"));
    }
}
