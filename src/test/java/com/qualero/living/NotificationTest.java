package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.onesignal.OneSignal;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.OrderDetailsActivity;
import com.qualero.living.ui.activity.SplashActivity;
import com.qualero.living.ui.activity.ValidationActivity;

import org.json.JSONObject;
import org.junit.Test;

public class NotificationTest extends AppTestCase {
    private static final int[] KEYS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    /** A tapped order notification opens the order, or login and then the order; one without data opens the start. */
    @Test
    public void tappedNotificationOpensTheOrderLoginOrStart() throws Exception {
        loginAs(newMobile());
        Intent order = tap(new JSONObject().put("order_id", 1001), OrderDetailsActivity.class);
        assertEquals(1001, order.getIntExtra("order_id", 0));
        assertTrue(order.getBooleanExtra("from_notification", false));

        prefs("user_info").edit().clear().commit();
        Intent login = tap(new JSONObject().put("order_id", 1002), LoginActivity.class);
        assertTrue(login.getBooleanExtra("from_notification", false));
        String mobile = newMobile();
        LoginActivity loginScreen = start(LoginActivity.class, login);
        ((EditText) loginScreen.findViewById(R.id.phone_no_et)).setText(mobile);
        click(loginScreen, R.id.login_btn);
        ValidationActivity validation = start(ValidationActivity.class, nextStarted(loginScreen));
        View keyboard = validation.findViewById(R.id.keyboard);
        for (char digit : server.lastActivationCode(mobile).toCharArray()) {
            click(keyboard.findViewById(KEYS[digit - '0']));
        }
        click(validation, R.id.confirm_button);
        Intent afterLogin = nextStarted(validation);
        assertEquals(OrderDetailsActivity.class.getName(), afterLogin.getComponent().getClassName());
        assertEquals(1002, afterLogin.getIntExtra("order_id", 0));
        assertTrue(prefs("user_info").getBoolean("Registered", false));

        tap(null, SplashActivity.class);
    }

    /**
     * Delivers a notification with the data and taps it; gives the screen it opened. The app adds a
     * click listener for every notification it receives, so earlier ones open the screen again: each
     * screen opened must be the expected one.
     */
    private static Intent tap(JSONObject data, Class<?> expected) {
        OneSignal.getNotifications().deliver("Qualero Living", "Your order has news", data, null);
        Intent first = nextStartedByApp();
        for (Intent next = first; next != null; next = shadowOf(app()).getNextStartedActivity()) {
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
        return first;
    }
}
