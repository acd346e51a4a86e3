package com.qualero.living;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.db.YLRoomDatabase;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.fragment.HomeFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the app under Robolectric against the backend stand-in, started once in this JVM on a free
 * port; the app's BASE_URL setting (links_info, as the start screen writes it) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;
    private static final Random random = new Random();
    /** The main screens that the test started, whose ad timers stop after it. */
    protected static final List<MainActivity> mains = new ArrayList<>();

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        links().edit().putString("BASE_URL", server.baseUrl()).putString("APP_KEY", "test-key")
                .putInt("SMS_ACTIVATION", 2).commit();
        // Every screen restores the client's statics from links_info while BASE_URL is null.
        YLServiceClient.BASE_URL = null;
    }

    /**
     * The database is one per process in the app; each test gets a fresh one. Material's snackbar
     * manager is one per process too, so the test's last snackbar goes first.
     */
    @After
    public void closeDatabase() throws Exception {
        stopAdTimers();
        letSnackbarTimeOut();
        Field instance = YLRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        YLRoomDatabase db = (YLRoomDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
        MainActivity.roomDatabase = null;
    }

    /**
     * The home tab's ad slider runs a java.util.Timer that stops only when the home view is
     * destroyed, which a test's screens never are. Left running, its ticks would slide the pages of every earlier test's main screen in real time, and each slide
     * runs the main looper's clock on by about 300 ms, enough to time out a later test's snackbar.
     */
    private static void stopAdTimers() throws ReflectiveOperationException {
        Field timer = HomeFragment.class.getDeclaredField("timer");
        timer.setAccessible(true);
        for (MainActivity main : mains) {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment && timer.get(fragment) != null) {
                    ((Timer) timer.get(fragment)).cancel();
                }
            }
        }
        mains.clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected static SharedPreferences links() {
        return prefs("links_info");
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        if (activity instanceof MainActivity) {
            mains.add((MainActivity) activity);
        }
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the server answers on OkHttp's threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, waiting for it. */
    protected static Intent nextStarted(Activity from) {
        waitFor("an activity to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next activity started from the application context (e.g. by a notification tap). */
    protected static Intent nextStartedByApp() {
        waitFor("an activity to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Runs the main looper's clock past a long snackbar's time, so that the shown snackbar is gone
     * and the next one shows at once. Material's snackbar manager holds a snackbar that waits
     * behind another only weakly, so a waiting one can be collected and never show.
     */
    protected static void letSnackbarTimeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * A pull on the refresh layout: its listener only runs when a view animation ends, which
     * doesn't happen here, so the screen's own listener is called as the layout would call it.
     */
    protected static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the shown text under root, as the user would: the nearest view that takes clicks. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A cart row as the product cards store one. */
    protected static void putInCart(int id, int price, int quantity) {
        MyApplication.roomDatabase.cartDao().addToCart(new Cart(id, "product " + id, "", "", price, 1, "YER",
                "YER", "", quantity, "2026-01-01", "QL-" + id));
    }

    /** The texts of the shown views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static List<String> dialogTexts() {
        Dialog dialog = latestDialog();
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** The text of the app's custom toast (Functions.showCustomToast). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    protected static String string(int id) {
        return app().getString(id);
    }

    protected static String newMobile() {
        return "77" + (1000000 + random.nextInt(8999999));
    }

    /** Posts a form to the stand-in as the app would, for setting up what a test starts from. */
    protected static JSONObject post(String file, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + file).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A user verified by server SMS and stored in user_info as the login screens store one.
     */
    protected static String loginAs(String mobile) {
        try {
            JSONObject login = post("login.php", "mobile", mobile, "language", "ar", "sms_activation_type", "2",
                    "firebase_uid", "", "country_code", "967");
            String pending = login.getJSONObject("result").getString("token");
            JSONObject activation = post("activation.php", "action", "check_activation", "activation_code",
                    server.lastActivationCode(mobile), "token", pending, "language", "ar");
            JSONObject user = activation.getJSONObject("result");
            prefs("user_info").edit().putBoolean("Registered", true).putString("Name", user.optString("name"))
                    .putString("mobile", mobile).putInt("user_type", user.getInt("user_type"))
                    .putString("token", user.getString("token")).putString("email", user.optString("email"))
                    .commit();
            return user.getString("token");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
