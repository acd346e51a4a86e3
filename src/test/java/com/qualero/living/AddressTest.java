/*
 * Covers the address book: AddressActivity lists the user's addresses and opens MapsActivity to
 * add or edit one. Robolectric does not deliver activity results, so returnResult passes
 * MapsActivity's result back by hand. Each test checks the outcome both on screen and by asking
 * the server directly through addresses.php get_all with the user's token. On the map screen, a
 * first footer_btn press moves to the details form and a second one checks the fields and saves.
 * The helpers drag the map to move MapFragment's static centre, describe the map / satellite
 * toggle's look, and pick spinner rows as a real tap would.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.ui.activity.AddressActivity;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.MapsActivity;
import com.qualero.living.ui.fragment.MapFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AddressTest extends AppTestCase {

    /** An address is added on the map with city, area and description, then edited, then deleted; the map / satellite toggle shows which side is on. */
    @Test
    public void addressIsAddedEditedAndDeleted() throws Exception {
        // The token is kept to ask the server directly what it stored.
        String token = loginAs(newMobile());
        AddressActivity addresses = start(AddressActivity.class);
        // A new user has no addresses; con_btn in the empty state is what opens the map.
        waitFor("the empty list", () -> shows(addresses, addresses.getString(R.string.str_no_address)));

        click(addresses, R.id.con_btn);
        Intent add = nextStarted(addresses);
        MapsActivity map = start(MapsActivity.class, add);
        RadioButton plan = map.findViewById(R.id.map_rb);
        RadioButton satellite = map.findViewById(R.id.satellite_rb);
        // look gives the text colour as eight hex digits plus pill or plain: the map side starts
        // checked, with white text on the pill, and clicking satellite swaps the two looks.
        assertEquals("FFFFFFFF pill, FF1B1B1B plain", look(plan) + ", " + look(satellite));
        click(satellite);
        assertEquals("FF1B1B1B plain, FFFFFFFF pill", look(plan) + ", " + look(satellite));
        // The centre the drag settles on must be what the server stores, within 1e-6 degrees.
        double[] centre = dragMap(map);
        click(map, R.id.footer_btn);
        click(map, R.id.hint_view_city);
        // The area list depends on the chosen city, so the area pick only succeeds once the city
        // pick has loaded that city's areas.
        pick(map, R.id.city_spinner, "صنعاء");
        pick(map, R.id.area_spinner, "حدة");
        ((EditText) map.findViewById(R.id.desc_et)).setText("Near the old bridge");
        click(map, R.id.footer_btn);
        returnResult(addresses, add, map);
        RecyclerView list = addresses.findViewById(R.id.addresses_rv);
        waitFor("the new address", () -> shows(addresses, "Near the old bridge"));
        // The list shows the city and the area joined by " - ".
        assertTrue(shows(addresses, "صنعاء - حدة"));
        JSONObject saved = post("addresses.php", "action", "get_all", "token", token).getJSONArray("result")
                .getJSONObject(0);
        assertEquals(centre[0], saved.getDouble("address_latitude"), 1e-6);
        assertEquals(centre[1], saved.getDouble("address_longitude"), 1e-6);

        click(list.getChildAt(0));
        Intent edit = nextStarted(addresses);
        // The controller is kept so recreate can rebuild this same activity with its saved state,
        // as a rotation does.
        ActivityController<MapsActivity> editing = Robolectric.buildActivity(MapsActivity.class, edit).setup();
        click(editing.get(), R.id.footer_btn);
        // Rebuilt on the details page (as on rotation), the form still holds the address's city and area.
        editing.recreate();
        // idle lets the rebuilt screen restore its form before it is read.
        idle();
        map = editing.get();
        assertTrue(shows(map, "صنعاء"));
        assertTrue(shows(map, "حدة"));
        EditText description = map.findViewById(R.id.desc_et);
        assertEquals("Near the old bridge", description.getText().toString());
        description.setText("Behind the blue mosque");
        click(map, R.id.footer_btn);
        returnResult(addresses, edit, map);
        waitFor("the edited address", () -> shows(addresses, "Behind the blue mosque"));

        // Removal asks for confirmation; only delete_btn in that dialog deletes, after which the
        // server holds no address.
        click(list.getChildAt(0).findViewById(R.id.remove_item_btn));
        click(latestDialog().findViewById(R.id.delete_btn));
        waitFor("the empty list", () -> shows(addresses, addresses.getString(R.string.str_no_address)));
        assertEquals(0, post("addresses.php", "action", "get_all", "token", token).getJSONArray("result").length());
    }

    /** Address fields are required in turn: city, area, description; a new address starts with none chosen. */
    @Test
    public void addressFieldsAreRequired() throws Exception {
        String token = loginAs(newMobile());
        AddressActivity addresses = start(AddressActivity.class);
        waitFor("the empty list", () -> shows(addresses, addresses.getString(R.string.str_no_address)));
        click(addresses, R.id.con_btn);
        MapsActivity map = start(MapsActivity.class, nextStarted(addresses));
        // The first press only moves to the form; the second, with a city but no area, is refused
        // with a toast, and the checks come in the order city, area, description.
        click(map, R.id.footer_btn);
        click(map, R.id.hint_view_city);
        pick(map, R.id.city_spinner, "عدن");
        click(map, R.id.footer_btn);
        assertEquals(map.getString(R.string.str_select_area), toastText());
        pick(map, R.id.area_spinner, "كريتر");
        click(map, R.id.footer_btn);
        assertEquals(map.getString(R.string.str_enter_address_desc), toastText());
        // nav_start_btn closes the map screen without saving.
        click(map, R.id.nav_start_btn);
        assertTrue(map.isFinishing());

        // Opened again, nothing is chosen on the screen, so nothing chosen before may be sent.
        click(addresses, R.id.con_btn);
        MapsActivity again = start(MapsActivity.class, nextStarted(addresses));
        // Only a description is given this time, so the refusal for city proves the city and area
        // chosen on the earlier screen were not carried over, and the server still holds nothing.
        click(again, R.id.footer_btn);
        ((EditText) again.findViewById(R.id.desc_et)).setText("Next to the port");
        click(again, R.id.footer_btn);
        assertEquals(again.getString(R.string.str_select_city), toastText());
        assertFalse(again.isFinishing());
        assertEquals(0, post("addresses.php", "action", "get_all", "token", token).getJSONArray("result").length());
    }

    /** A session that ends while an address is on the map: the save shows the error sheet, whose OK logs out. */
    @Test
    public void expiredSessionOnSaveGoesToLogin() {
        String token = loginAs(newMobile());
        AddressActivity addresses = start(AddressActivity.class);
        waitFor("the empty list", () -> shows(addresses, addresses.getString(R.string.str_no_address)));
        click(addresses, R.id.con_btn);
        MapsActivity map = start(MapsActivity.class, nextStarted(addresses));
        click(map, R.id.footer_btn);
        click(map, R.id.hint_view_city);
        pick(map, R.id.city_spinner, "تعز");
        pick(map, R.id.area_spinner, "القاهرة");
        ((EditText) map.findViewById(R.id.desc_et)).setText("Opposite the school");
        // The session is ended on the server directly, with status 0, while the app still holds
        // the old token in user_info.
        assertEquals(0, post("account.php", "action", "logout", "token", token).optInt("status", -1));

        // Saving with the dead token brings up the error sheet; its OK opens the login screen and
        // empties user_info.
        click(map, R.id.footer_btn);
        waitFor("the error sheet", () -> dialogTexts().contains("انتهت جلستك. يرجى تسجيل الدخول من جديد."));
        click(latestDialog().findViewById(R.id.ok_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted(map).getComponent().getClassName());
        assertTrue(prefs("user_info").getAll().isEmpty());
    }

    /** Drags the map a little and gives the centre it settles on. */
    private static double[] dragMap(MapsActivity map) {
        // The map page's own loading view is gone once the map is ready to take touches.
        waitFor("the map", () -> mapFragment(map).getView().findViewById(R.id.loading_container).getVisibility() == View.GONE);
        idle();
        // MapFragment keeps the centre in static fields, read here before the drag.
        double startLatitude = MapFragment.placeLat;
        // Touches go to the view of the google_map child fragment, which is what moves the camera.
        View mapView = mapFragment(map).getChildFragmentManager().findFragmentById(R.id.google_map).getView();
        // The gesture starts at the view's middle and moves 150 px left and 100 px down, its three
        // events at 0, 50 and 100 ms after the shared down time.
        float x = mapView.getWidth() / 2f;
        float y = mapView.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x - 150, y + 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x - 150, y + 100, 0));
        // idle runs what the gesture queued, after which the static fields hold the new centre.
        idle();
        double[] centre = {MapFragment.placeLat, MapFragment.placeLang};
        // The 100 px vertical part of the drag moves the latitude, so a changed latitude shows the
        // gesture took effect.
        assertNotEquals(startLatitude, centre[0], 1e-6);
        return centre;
    }

    /** How a map / satellite toggle button looks: its text colour, and whether its dark pill is drawn. */
    private static String look(RadioButton button) {
        // getCurrent picks the background's drawable for the button's current state; a
        // GradientDrawable there means the pill is drawn.
        boolean pill = button.getBackground().getCurrent() instanceof GradientDrawable;
        // %08X prints the ARGB colour, so opaque white reads FFFFFFFF.
        return String.format("%08X %s", button.getCurrentTextColor(), pill ? "pill" : "plain");
    }

    private static MapFragment mapFragment(MapsActivity map) {
        // The first MapFragment among the activity's fragments is returned; none is an
        // AssertionError.
        for (Fragment fragment : map.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapFragment) {
                return (MapFragment) fragment;
            }
        }
        throw new AssertionError("no map page");
    }

    /** Waits for the server's list in the drop-down and picks the named row. */
    private static void pick(MapsActivity map, int spinnerId, String name) {
        Spinner spinner = map.findViewById(spinnerId);
        // An adapter with one row or fewer still counts as not loaded.
        waitFor(name, () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Rows are matched on the drop-down view's shown texts, i.e. the row as the user sees
            // it.
            if (texts(spinner.getAdapter().getDropDownView(i, null, spinner)).contains(name)) {
                // As a tap in the drop-down: the listener hears of it once (Robolectric's own
                // spinner selection would tell it a second time).
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
                spinner.setSelection(i);
                idle();
                // Clearing the property afterwards leaves Robolectric's default spinner behaviour
                // in place for every other spinner.
                System.clearProperty("robolectric.useRealSpinnerSelection");
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The map screen has saved and closed: its result goes back to the address list. */
    private static void returnResult(AddressActivity addresses, Intent sent, MapsActivity map) {
        // Saving goes over the network, so closing is waited for; receiveResult then hands the
        // result code and intent to the list screen as its onActivityResult.
        waitFor("the map screen to close", map::isFinishing);
        shadowOf(addresses).receiveResult(sent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
    }
}
