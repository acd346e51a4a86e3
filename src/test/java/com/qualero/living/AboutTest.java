/*
 * Exercises the About and Story screens against BackendServer through AppTestCase's helpers.
 * loginAs creates a session in user_info, start builds an activity and runs the looper, waitFor
 * polls until network results show, and nextStarted takes the intents a screen launched. The
 * titles, links, numbers and story texts asserted here are the server's data for this app, so
 * changing that data means changing these expectations. Each test sets up its own login state
 * rather than relying on another test having run first.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualero.living.ui.activity.AboutActivity;
import com.qualero.living.ui.activity.AboutDetailsActivity;
import com.qualero.living.ui.activity.StoryActivity;
import com.qualero.living.ui.activity.StoryDetailsActivity;
import com.qualero.living.utils.lang.SharedPrefs;

import org.junit.Test;

import java.util.List;

public class AboutTest extends AppTestCase {

    /** The server's pages with mail and share; a page opens; contact links, share, and mail us sent. */
    @Test
    public void aboutShowsPagesContactsShareAndMail() {
        // A fresh random mobile gives each test its own user on the shared server.
        loginAs(newMobile());
        AboutActivity about = openAbout();
        View pages = about.findViewById(R.id.about_rv);
        // Server rows come first in server order, then the two fixed rows; those are read through
        // getString so the check holds in either language.
        assertEquals(List.of("من نحن", "التوصيل والإرجاع", "سياسة الخصوصية", "قصص",
                about.getString(R.string.str_mail_us), about.getString(R.string.str_share_app)), texts(pages));

        // tap clicks the nearest clickable ancestor of the row's text; the details screen is then
        // built from the intent the list started.
        tap(pages, "من نحن");
        AboutDetailsActivity page = start(AboutDetailsActivity.class, nextStarted(about));
        // The body is matched by substring, since the page text holds more than this sentence.
        assertTrue(texts(page.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("نعمل مع ورش وفنانين محليين")));

        // nextStarted removes each intent it returns, so each check sees only the intent of the
        // button just clicked.
        click(about, R.id.website_btn);
        assertEquals("https://example.com/qualero-living", nextStarted(about).getDataString());
        click(about, R.id.whatsapp_btn);
        assertEquals("https://api.whatsapp.com/send?phone=967700000001", nextStarted(about).getDataString());
        click(about, R.id.mobile_btn);
        Intent dial = nextStarted(about);
        // The mobile button opens the dialer with the number filled in; it does not place a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:967700000002", dial.getDataString());

        tap(pages, about.getString(R.string.str_share_app));
        // Share goes through a chooser, whose wrapped intent sits in EXTRA_INTENT; its text must
        // carry the app's Android link.
        Intent share = nextStarted(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/qualero-living/android"));

        tap(pages, about.getString(R.string.str_mail_us));
        // Position 2 is a real subject; the next test shows that the starting position counts as
        // no subject and position 1 as a valid one.
        Dialog mail = latestDialog();
        ((Spinner) mail.findViewById(R.id.subject_spinner)).setSelection(2);
        ((EditText) mail.findViewById(R.id.message_et)).setText("The sofa came a day early. Thank you!");
        click(mail.findViewById(R.id.send_btn));
        // The send goes over the network, so the done dialog is waited for rather than checked at
        // once.
        waitFor("the done dialog", () -> dialogTexts().contains("شكراً لك، وصلتنا رسالتك."));
        // Sending a message leaves the page's contact number as it was.
        click(about, R.id.mobile_btn);
        assertEquals("tel:967700000002", nextStarted(about).getDataString());
    }

    /** Mail us refuses a missing subject, then a missing message, and a visitor who is not logged in. */
    @Test
    public void mailNeedsSubjectMessageAndLogin() {
        loginAs(newMobile());
        AboutActivity about = openAbout();
        tap(about.findViewById(R.id.about_rv), about.getString(R.string.str_mail_us));
        Dialog mail = latestDialog();
        // With nothing chosen, the subject check fires first; the message check is only reached
        // once a subject is set.
        click(mail.findViewById(R.id.send_btn));
        assertTrue(shows(about, about.getString(R.string.str_enter_subject)));
        // Moving the clock on clears this snackbar so the next refusal's snackbar shows at once
        // and can be read.
        letSnackbarTimeOut();
        ((Spinner) mail.findViewById(R.id.subject_spinner)).setSelection(1);
        click(mail.findViewById(R.id.send_btn));
        assertTrue(shows(about, about.getString(R.string.str_enter_msg)));
        letSnackbarTimeOut();
        // Neither refusal closes the dialog, so the user can correct the form.
        assertTrue(mail.isShowing());

        // Clearing user_info logs the app out without telling the server, so the next About screen
        // sees a visitor.
        prefs("user_info").edit().clear().commit();
        AboutActivity visitor = openAbout();
        // The dialog from before the tap is kept; it still being the latest afterwards proves no
        // mail dialog opened.
        Dialog before = latestDialog();
        tap(visitor.findViewById(R.id.about_rv), visitor.getString(R.string.str_mail_us));
        assertTrue(shows(visitor, visitor.getString(R.string.str_login_msg)));
        assertEquals(before, latestDialog());
    }

    /** Offline, about shows the no-connection layout; back online, retry loads the pages. */
    @Test
    public void offlineShowsNoConnectionAndRetryLoads() {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        // The network is off before the screen is built, so its first connectivity check already
        // reports offline.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        AboutActivity about = start(AboutActivity.class);
        View noConnection = about.findViewById(R.id.con_layout);
        assertEquals(View.VISIBLE, noConnection.getVisibility());
        assertTrue(texts(noConnection).containsAll(List.of(about.getString(R.string.str_no_connection),
                about.getString(R.string.str_retry))));
        SwipeRefreshLayout refresh = about.findViewById(R.id.refresh_view);
        pullToRefresh(refresh);
        // A pull while still offline must stop the spinner rather than leave it turning.
        assertFalse(refresh.isRefreshing());

        shadowOf(connectivity).setDefaultNetworkActive(true);
        // con_btn is the retry button; once the pages load, the no-connection layout is hidden.
        click(about, R.id.con_btn);
        waitFor("the pages", () -> texts(about.findViewById(R.id.about_rv)).contains("من نحن"));
        assertEquals(View.GONE, noConnection.getVisibility());
    }

    /**
     * The stories list opens a story; a story opened from an ad comes in the app's language; one
     * the server doesn't have leaves no loading view.
     */
    @Test
    public void storiesOpenAndAStoryFromAnAdComesInTheAppsLanguage() {
        // No login is needed for the stories list.
        StoryActivity stories = start(StoryActivity.class);
        RecyclerView list = stories.findViewById(R.id.story_rv);
        waitFor("the stories", () -> texts(list).contains("خزّافو الوادي"));
        // The list must hold exactly these titles, in server order.
        assertEquals(List.of("كيف نصنع الكنب", "خزّافو الوادي", "اختيار الضوء المناسب للغرفة"), texts(list));
        tap(list, "خزّافو الوادي");
        StoryDetailsActivity story = start(StoryDetailsActivity.class, nextStarted(stories));
        assertTrue(texts(story.getWindow().getDecorView()).containsAll(List.of("خزّافو الوادي",
                "يبدأ العمل قبل الفجر عند الدولاب.", "وأخيراً تُرسم الزخارف باليد.")));

        // An English language setting stored before the screen is built makes the ad-opened story
        // come back in English, while the list above came in Arabic.
        new SharedPrefs(app()).setLocale("en");
        // The extras are the ones an ad sends: the from_ads flag, the story id and the toolbar
        // title.
        StoryDetailsActivity fromAd = start(StoryDetailsActivity.class, new Intent(app(), StoryDetailsActivity.class)
                .putExtra("from_ads", true).putExtra("id", "2").putExtra("toolbar_title", "Stories"));
        waitFor("the story", () -> shows(fromAd, "The potters of the valley"));
        assertTrue(shows(fromAd, "Work starts before dawn at the wheel."));
        // Once the story has loaded, the loading view must be gone.
        assertEquals(View.GONE, fromAd.findViewById(R.id.loading_container).getVisibility());

        // Id 999 is not on the server; the only requirement is that the loading view stops
        // showing, and isShown also counts hidden ancestors.
        StoryDetailsActivity gone = start(StoryDetailsActivity.class, new Intent(app(), StoryDetailsActivity.class)
                .putExtra("from_ads", true).putExtra("id", "999").putExtra("toolbar_title", "Stories"));
        waitFor("the loading view to go", () -> !gone.findViewById(R.id.loading_container).isShown());
    }

    /**
     * Waits for the first server row, so callers tap a list that has finished loading.
     */
    private static AboutActivity openAbout() {
        AboutActivity about = start(AboutActivity.class);
        waitFor("the pages", () -> texts(about.findViewById(R.id.about_rv)).contains("من نحن"));
        return about;
    }
}
