/*
 * Tests the profile tab of the main screen for a user logged in through loginAs, with name and
 * e-mail written straight into the "user_info" preferences when a test needs them. Menu rows and
 * dialog buttons are found by their localized text. Logout and account termination must empty
 * "user_info" and end the session on the server. The status helper checks this: a token the server
 * still accepts gets status 0 here, and an ended one gets 2. The editor test also covers an editor
 * started while the network client's base URL is unset.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.ui.activity.AddressActivity;
import com.qualero.living.ui.activity.EditProfileActivity;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.OrderActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class ProfileTest extends AppTestCase {

    /** The profile tab shows the stored user, opens addresses and orders, and logs out. */
    @Test
    public void profileShowsTheUserOpensItsMenuAndLogsOut() {
        String mobile = newMobile();
        String token = loginAs(mobile);
        // loginAs sets no name or e-mail, so they are written into the preferences the tab reads.
        prefs("user_info").edit().putString("Name", "Salma Ali").putString("email", "salma@example.com").commit();
        MainActivity main = profileTab();
        View profile = main.findViewById(R.id.profile_info_con);
        // The mobile shown is the one the user logged in with.
        assertTrue(texts(profile).containsAll(List.of("Salma Ali", "salma@example.com", mobile)));

        View menu = main.findViewById(R.id.profile_rv);
        // The menu row is picked by its title text; each row is checked only through the screen it
        // starts.
        tap(menu, main.getString(R.string.str_addresses));
        assertEquals(AddressActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(menu, main.getString(R.string.str_prev_orders));
        assertEquals(OrderActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        tap(menu, main.getString(R.string.str_logout));
        // The yes button of the logout confirmation is found by its text in the dialog's decor
        // view.
        tap(latestDialog().getWindow().getDecorView(), main.getString(R.string.str_yes));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(prefs("user_info").getAll().isEmpty());
        // The session ends on the server after the screen has moved on, so the test waits until
        // the token gets status 2.
        waitFor("the server to end the session", () -> status("addresses.php", "get_all", token) == 2);
    }

    /** The edit button opens the editor (asking a user with no name to complete the profile); name and e-mail are saved and shown on the tab. */
    @Test
    public void editedNameAndEmailAreSaved() {
        String mobile = newMobile();
        loginAs(mobile);
        // Built with a controller instead of start so that this same screen can be paused and
        // resumed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        mains.add(main);
        // Tab 4 is the profile tab.
        main.selectTab(4);
        idle();
        click(main, R.id.edit_btn);
        Intent opened = nextStarted(main);
        // As when the editor is the first screen of a restarted process: nothing has set the client yet.
        YLServiceClient.BASE_URL = null;
        // The editor must reach the server even though the client's base URL was cleared just
        // before it started.
        EditProfileActivity edit = start(EditProfileActivity.class, opened);
        // The new user has no name yet, so the editor asks them to complete the profile.
        assertTrue(shows(edit, edit.getString(R.string.str_complete_profile_msg)));
        ((EditText) edit.findViewById(R.id.name_et)).setText("Huda Saleh");
        ((EditText) edit.findViewById(R.id.email_et)).setText("huda@example.com");
        click(edit, R.id.send_btn);

        // The editor closes only after the save has succeeded, so its finishing marks the end of
        // the request.
        waitFor("the editor to close", edit::isFinishing);
        assertEquals(edit.getString(R.string.str_data_updated_msg), toastText());
        assertEquals("Huda Saleh", prefs("user_info").getString("Name", null));
        assertEquals("huda@example.com", prefs("user_info").getString("email", null));
        // Logging in again with the same mobile returns the stored user, which proves the server
        // kept the new name and e-mail.
        JSONObject user = post("login.php", "mobile", mobile, "language", "ar", "sms_activation_type", "2",
                "firebase_uid", "", "country_code", "967").optJSONObject("result");
        assertEquals("Huda Saleh", user.optString("name"));
        assertEquals("huda@example.com", user.optString("email"));

        // Back from the editor, on the profile tab that the main screen keeps: the saved details, and an edit.
        controller.pause().resume();
        idle();
        assertTrue(texts(main.findViewById(R.id.profile_info_con)).containsAll(List.of("Huda Saleh", "huda@example.com")));
        click(main, R.id.edit_btn);
        // Once the user has a name, the edit button opens the editor with is_completed set.
        assertTrue(nextStarted(main).getBooleanExtra("is_completed", false));
    }

    /** Terminating with a reason, confirmed, deletes the account on the server and clears the device. */
    @Test
    public void terminatedAccountIsGone() {
        String token = loginAs(newMobile());
        MainActivity main = profileTab();
        // Termination runs through three dialogs: the reason, a confirmation, and the done
        // message.
        tap(main.findViewById(R.id.profile_rv), main.getString(R.string.str_terminate_account));
        Dialog reasonDialog = latestDialog();
        ((EditText) reasonDialog.findViewById(R.id.reason_et)).setText("I moved abroad");
        click(reasonDialog.findViewById(R.id.send_btn));
        assertTrue(dialogTexts().contains(main.getString(R.string.str_delete_confirm_msg)));
        click(latestDialog().findViewById(R.id.delete_btn));

        waitFor("the done dialog", () -> dialogTexts().contains(" تم حذف حسابك."));
        // Status 2 shows that the token has stopped working on the server.
        assertEquals(2, status("addresses.php", "get_all", token));
        click(latestDialog().findViewById(R.id.ok_btn));
        assertTrue(prefs("user_info").getAll().isEmpty());
        // After the done dialog, the preferences are empty and the main screen starts again.
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Missing inputs are refused with their messages: the termination reason and the profile name. */
    @Test
    public void missingReasonAndNameAreRefused() {
        String token = loginAs(newMobile());
        MainActivity main = profileTab();
        tap(main.findViewById(R.id.profile_rv), main.getString(R.string.str_terminate_account));
        Dialog reasonDialog = latestDialog();
        // With no reason typed, the dialog stays open and shows its message instead of sending.
        click(reasonDialog.findViewById(R.id.send_btn));
        assertTrue(reasonDialog.isShowing());
        assertEquals(main.getString(R.string.str_enter_reason),
                ((TextView) reasonDialog.findViewById(R.id.reason_msg_tv)).getText().toString());

        // Started without an intent, so the editor has no profile to fill in.
        EditProfileActivity edit = start(EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.name_et)).setText("  ");
        click(edit, R.id.send_btn);
        assertTrue(shows(edit, edit.getString(R.string.str_enter_name_msg)));
        assertFalse(edit.isFinishing());
        // Status 0 shows that the refused inputs left the session active.
        assertEquals(0, status("addresses.php", "get_all", token));
    }

    private static MainActivity profileTab() {
        // Selects the profile tab and lets it lay out before the test reads its views.
        MainActivity main = start(MainActivity.class);
        main.selectTab(4);
        idle();
        return main;
    }

    private static int status(String file, String action, String token) {
        // Status is -1 when the answer has no status field.
        return post(file, "action", action, "token", token).optInt("status", -1);
    }
}
