/*
 * Drives the login and code validation screens against the server: LoginActivity sends the number
 * and starts ValidationActivity, where the code is entered on the on-screen keyboard before
 * confirm. The dial code decides the path. A 967 number gets a code from the server, which the
 * tests read back, while a 966 number goes through phone auth, whose code is read from the
 * FirebaseAuth log tag. Success is judged by the user_info preferences and by the server accepting
 * the saved token. Refusals are judged by the messages shown and by nothing being started or
 * stored.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.data_source.db.YLRoomDatabase;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.ValidationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginTest extends AppTestCase {
    /**
     * The keypad buttons are listed in digit order, so KEYS[d] is the button for digit d.
     */
    private static final int[] KEYS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    /** The picker lists the server's countries (kept in Room); a 967 number is sent to be verified. */
    @Test
    public void loginByPhonePicksTheCountryAndAsksForTheCode() {
        String mobile = newMobile();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.cc_picker_tv);
        waitFor("the country picker", () -> latestDialog() != null && latestDialog().isShowing());
        RecyclerView countries = latestDialog().findViewById(R.id.recycler_countryDialog);
        idle();
        // The picker's countries come from the server and are kept in the CountryResult table,
        // which holds 4 rows once the dialog is open.
        assertEquals(4, count("SELECT count(*) FROM CountryResult"));
        clickRow(countries, "اليمن");
        assertFalse(latestDialog().isShowing());
        // Picking a country closes the dialog and shows its dial code, which here is 967, the
        // server-code path.
        assertEquals("967", ((TextView) login.findViewById(R.id.textView_selectedCountry)).getText().toString());

        ((EditText) login.findViewById(R.id.phone_no_et)).setText(mobile);
        click(login, R.id.login_btn);
        Intent next = nextStarted(login);
        assertEquals(ValidationActivity.class.getName(), next.getComponent().getClassName());
        // The validation screen receives a token, and the server has recorded an activation code
        // for the number.
        assertNotNull(next.getStringExtra("token"));
        assertNotNull(server.lastActivationCode(mobile));
    }

    /** The code the server sent, typed on the screen's keyboard, signs the user in. */
    @Test
    public void serverCodeTypedOnTheKeyboardSignsIn() {
        String mobile = newMobile();
        ValidationActivity validation = start(ValidationActivity.class, loginWith(mobile));
        // A 7 is typed and then deleted first, so the full-code check in type shows that delete
        // removed it.
        click(validation.findViewById(R.id.keyboard).findViewById(R.id.button_7));
        click(validation.findViewById(R.id.keyboard).findViewById(R.id.button_delete));
        type(validation, server.lastActivationCode(mobile));
        click(validation, R.id.confirm_button);

        Intent next = nextStarted(validation);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // One answer is handled once: no second main screen follows.
        assertNull(shadowOf(validation).peekNextStartedActivity());
        // Signing in stores Registered, the mobile number and the token in user_info. Status 0
        // from the address call then shows the server accepts that token.
        assertTrue(prefs("user_info").getBoolean("Registered", false));
        assertEquals(mobile, prefs("user_info").getString("mobile", null));
        String token = prefs("user_info").getString("token", "");
        assertEquals(0, post("addresses.php", "action", "get_all", "token", token).optInt("status", -1));
    }

    /** A number outside 967 is verified by phone auth; its code signs in and logs in with the uid. */
    @Test
    public void phoneAuthCodeSignsInWithTheFirebaseUid() {
        String mobile = newMobile();
        // Dial code 966 in CCode_PREF_FILE sends the number to phone auth, and the validation
        // intent then carries a "code" extra.
        prefs("CCode_PREF_FILE").edit().putString("Dial_code", "966").commit();
        Intent sent = loginWith(mobile);
        assertNotNull(sent.getStringExtra("code"));
        ValidationActivity validation = start(ValidationActivity.class, sent);
        // The phone-auth code is logged under the full number with the +966 prefix.
        type(validation, loggedCode("+966" + mobile));
        click(validation, R.id.confirm_button);

        Intent next = nextStarted(validation);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs("user_info").getBoolean("Registered", false));
        assertFalse(prefs("user_info").getString("firebase_uid", "").isEmpty());
        assertEquals(0, post("addresses.php", "action", "get_all", "token",
                prefs("user_info").getString("token", "")).optInt("status", -1));
    }

    /** An empty phone number and an empty code are refused with their messages; nothing is sent. */
    @Test
    public void missingPhoneAndCodeAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_btn);
        assertTrue(shows(login, login.getString(R.string.str_enter_phone_msg)));
        // The snackbar times out before the validation screen is started and checked.
        letSnackbarTimeOut();
        assertNull(shadowOf(login).getNextStartedActivity());

        String mobile = newMobile();
        ValidationActivity validation = start(ValidationActivity.class, loginWith(mobile));
        String code = server.lastActivationCode(mobile);
        click(validation, R.id.confirm_button);
        assertTrue(shows(validation, validation.getString(R.string.str_enter_validation_code_msg)));
        assertNull(shadowOf(validation).getNextStartedActivity());
        // Confirm with an empty code sends nothing: the server's last activation code is unchanged
        // and no user is registered.
        assertEquals(code, server.lastActivationCode(mobile));
        assertFalse(prefs("user_info").getBoolean("Registered", false));
    }

    /** Server and sign-in errors are shown: a bad number, a wrong server code, a wrong phone-auth code. */
    @Test
    public void serverAndSignInErrorsAreShown() {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_no_et)).setText("12");
        click(login, R.id.login_btn);
        waitFor("the error dialog", () -> dialogTexts().contains(" رقم الجوال غير صحيح."));

        String mobile = newMobile();
        ValidationActivity validation = start(ValidationActivity.class, loginWith(mobile));
        type(validation, wrong(server.lastActivationCode(mobile)));
        click(validation, R.id.confirm_button);
        // A wrong server code shows the server's message on the screen rather than leaving the
        // user unregistered in silence.
        waitFor("the server's message", () -> shows(validation, "رمز التحقق غير صحيح."));
        assertFalse(prefs("user_info").getBoolean("Registered", false));

        String other = newMobile();
        // On the 966 path, a wrong phone-auth code ends in the app's own sign-in error dialog.
        prefs("CCode_PREF_FILE").edit().putString("Dial_code", "966").commit();
        ValidationActivity phoneAuth = start(ValidationActivity.class, loginWith(other));
        type(phoneAuth, wrong(loggedCode("+966" + other)));
        click(phoneAuth, R.id.confirm_button);
        waitFor("the sign-in error", () -> dialogTexts().contains(phoneAuth.getString(R.string.str_login_error)));
        assertFalse(prefs("user_info").getBoolean("Registered", false));
    }

    /** The code with its last digit changed. */
    private static String wrong(String code) {
        // For example, "482913" becomes "482914", and a final 9 wraps to 0, so "123459" becomes
        // "123450". The length never changes, so type can still enter the result; an empty code
        // throws here.
        char last = code.charAt(code.length() - 1);
        return code.substring(0, code.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
    }

    /** Logs in with the number and gives the intent that opens the validation screen. */
    private static Intent loginWith(String mobile) {
        // Each call starts a new LoginActivity, and the dial code saved at that moment decides
        // which path the number takes.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_no_et)).setText(mobile);
        click(login, R.id.login_btn);
        Intent next = nextStarted(login);
        assertEquals(ValidationActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void type(ValidationActivity validation, String code) {
        View keyboard = validation.findViewById(R.id.keyboard);
        for (char digit : code.toCharArray()) {
            // digit - '0' turns a character into its KEYS index, so '7' gives 7. Every character
            // must be 0 to 9.
            click(keyboard.findViewById(KEYS[digit - '0']));
        }
        // pin_view must show exactly the code, so a lost or extra key press fails here.
        assertEquals(code, ((TextView) validation.findViewById(R.id.pin_view)).getText().toString());
    }

    /** The code the phone-auth stand-in logged for the number. */
    private static String loggedCode(String phone) {
        // Pattern.quote keeps the '+' of the number literal, and the code is taken as the six
        // digits that follow the number and ": ".
        Pattern pattern = Pattern.compile(Pattern.quote(phone) + ": (\\d{6})");
        String code = null;
        // Every log line is scanned and a later match overwrites an earlier one, so the most
        // recent code for the number is returned. If there is no match, the assertion fails.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAuth")) {
            Matcher matcher = pattern.matcher(item.msg);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        assertNotNull("no code logged for " + phone, code);
        return code;
    }

    private static int count(String sql) {
        try (Cursor cursor = YLRoomDatabase.getDatabase(app()).query(sql, null)) {
            // The result of moveToFirst is not checked, because a count(*) query always returns
            // one row.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void clickRow(RecyclerView list, String text) {
        // Only rows the list has laid out are its children, so a row outside the view is not found
        // and the method fails with the texts it saw.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
