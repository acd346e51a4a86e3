/*
 * Checks that a user whose token the server rejects is sent back to login, with "user_info"
 * emptied. Before each screen, expire writes a signed-in state with a fresh mobile and a token the
 * server never issued, because the previous screen has just cleared the preferences. Story and
 * search screens go to login as they start. The addresses and order-details screens first show an
 * error sheet, and they clear the preferences and open login only after its OK.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualero.living.ui.activity.AddressActivity;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.OrderDetailsActivity;
import com.qualero.living.ui.activity.SearchActivity;
import com.qualero.living.ui.activity.StoryActivity;

import org.junit.Test;

public class SessionTest extends AppTestCase {

    /** An unknown token logs out from browse screens, and from account screens through their error sheet. */
    @Test
    public void expiredSessionGoesBackToLogin() {
        expire();
        // The login intent is already recorded once start returns, with no waiting.
        StoryActivity stories = start(StoryActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(stories).getComponent().getClassName());
        assertTrue(prefs("user_info").getAll().isEmpty());

        // The screens written with the main screen end it through Functions.endSession.
        expire();
        SearchActivity search = start(SearchActivity.class,
                new android.content.Intent(app(), SearchActivity.class).putExtra("keyword", "lamp"));
        assertEquals(LoginActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        assertTrue(prefs("user_info").getAll().isEmpty());

        expire();
        AddressActivity addresses = start(AddressActivity.class);
        waitFor("the error sheet", () -> dialogTexts().contains("انتهت جلستك. يرجى تسجيل الدخول من جديد."));
        // While the sheet is open, the user is still marked as registered.
        assertTrue(prefs("user_info").getBoolean("Registered", false));
        click(latestDialog().findViewById(R.id.ok_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted(addresses).getComponent().getClassName());
        assertTrue(prefs("user_info").getAll().isEmpty());

        expire();
        // Opened as a notification does, with an order id and from_notification set.
        OrderDetailsActivity order = start(OrderDetailsActivity.class, new android.content.Intent(app(),
                OrderDetailsActivity.class).putExtra("from_notification", true).putExtra("order_id", 1001));
        waitFor("the error sheet", () -> dialogTexts().contains("انتهت جلستك. يرجى تسجيل الدخول من جديد."));
        click(latestDialog().findViewById(R.id.ok_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted(order).getComponent().getClassName());
        assertTrue(prefs("user_info").getAll().isEmpty());
    }

    /** A signed-in user whose session the server no longer knows. */
    private static void expire() {
        // Registered, a mobile and a token together make the signed-in state these screens read.
        prefs("user_info").edit().putBoolean("Registered", true).putString("mobile", newMobile())
                .putString("token", "0123456789abcdef0123456789abcdef").commit();
    }
}
