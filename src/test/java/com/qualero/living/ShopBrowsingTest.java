/*
 * Exercises the main shell and the browsing screens against the test server's fixed catalogue,
 * mostly in English, set through SharedPrefs before each screen starts. Screens start from intents
 * built by the section and search helpers. The test waits for the asynchronous answers before it
 * reads any list. A tapped row or button is usually checked through the intent it records; the
 * next screen is built only where its content matters. The helpers reach the pages inside a
 * ViewPager2 through its inner RecyclerView. They switch connectivity through the Robolectric
 * ConnectivityManager shadow, and they run the looper for half a second when there is nothing
 * specific to wait for.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualero.living.ui.activity.AboutActivity;
import com.qualero.living.ui.activity.ArtistActivity;
import com.qualero.living.ui.activity.ArtistDetailsActivity;
import com.qualero.living.ui.activity.BrandActivity;
import com.qualero.living.ui.activity.BrandDetailsActivity;
import com.qualero.living.ui.activity.CategorySectionsActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.ProductActivity;
import com.qualero.living.ui.activity.SearchActivity;
import com.qualero.living.ui.activity.StoryDetailsActivity;
import com.qualero.living.ui.fragment.CartFragment;
import com.qualero.living.ui.fragment.CategoryFragment;
import com.qualero.living.ui.fragment.FavoriteFragment;
import com.qualero.living.ui.fragment.HomeFragment;
import com.qualero.living.ui.fragment.ProfileFragment;
import com.qualero.living.utils.lang.SharedPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main shell, home, categories, section browsing, search, brands and artists. */
public class ShopBrowsingTest extends AppTestCase {

    /** The tabs open their screens, the cart badge counts the cart, English, About. */
    @Test
    public void mainShellTabsBadgeLanguageAndAbout() {
        // No locale is set here, so the tabs carry the default Arabic titles checked below.
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        Class<?>[] screens = {HomeFragment.class, CategoryFragment.class, CartFragment.class,
                FavoriteFragment.class, ProfileFragment.class};
        // Each tab's fragment is found by the tag "f" plus its position, which ViewPager2's
        // FragmentStateAdapter gives its pages, and the selected one must be resumed.
        for (int i = 0; i < screens.length; i++) {
            tabs.getTabAt(i).select();
            idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(screens[i].isInstance(shown) && shown.isResumed());
        }
        assertEquals(List.of("الرئيسية", "الأقسام", "السلة", "المفضلة", "حسابي"), tabTitles(tabs));

        // Goes back to home, whose product rows hold the add-to-cart button used below.
        tabs.getTabAt(0).select();
        RecyclerView rows = main.findViewById(R.id.main_rv);
        waitFor("home rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The cart badge sits in the custom view of tab 2 and stays hidden while the cart is
        // empty.
        TextView badge = tabs.getTabAt(2).getCustomView().findViewById(R.id.badge);
        assertFalse(badge.isShown());
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // findViewById returns the first add-to-cart button in home's view tree, the first product
        // shown.
        click(home.findViewById(R.id.add_to_cart_btn));
        assertTrue(badge.isShown());
        assertEquals("1", badge.getText().toString());

        click(main.findViewById(R.id.toolbar).findViewById(R.id.nav_end_btn));
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The start button opens the language dialog; row 1 of its list is English, and login_btn
        // confirms the choice.
        click(main.findViewById(R.id.toolbar).findViewById(R.id.nav_start_btn));
        RecyclerView languages = latestDialog().findViewById(R.id.lang_rv);
        click(languages.findViewHolderForAdapterPosition(1).itemView);
        click(latestDialog().findViewById(R.id.login_btn));
        // Changing the language saves the locale and starts the main screen again; that new screen
        // must show English titles.
        Intent restart = nextStarted(main);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("en", new SharedPrefs(app()).getLocale());
        MainActivity english = start(MainActivity.class, restart);
        assertEquals(List.of("Home", "Categories", "Cart", "Favourites", "Profile"),
                tabTitles(english.findViewById(R.id.tabLayout)));
    }

    /** Home stores the main currency, shows its rows, refreshes, and opens each kind of ad. */
    @Test
    public void homeRowsCurrencyRefreshAndAds() {
        new SharedPrefs(app()).setLocale("en");
        MainActivity main = start(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.main_rv);
        waitFor("home rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Home shows three rows for this catalogue.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(shows(main, "Furniture"));
        assertTrue(shows(main, "Three-seat sofa"));
        assertTrue(shows(main, "185,000 YER"));
        // Loading home stores the main currency's id 1, name and code in currency_prefs.
        SharedPreferences currency = prefs("currency_prefs");
        assertEquals(1, currency.getInt("currency_id", 0));
        assertEquals("Yemeni Rial", currency.getString("currency_name", null));
        assertEquals("YER", currency.getString("currency_code", null));

        // Clearing the currency first means it can reappear only if the refresh fetched home
        // again.
        currency.edit().clear().commit();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_view);
        pullToRefresh(refresh);
        waitFor("the refreshed currency", () -> currency.getString("currency_code", null) != null);
        // The refresh spinner has stopped once the answer is in.
        assertFalse(refresh.isRefreshing());

        ViewPager2 ads = main.findViewById(R.id.ads_vp);
        // Each of the four ad pages is of a different kind: image, product, story and web link.
        click(adPage(ads, 0));
        // An image ad opens a dialog with a photo view.
        assertTrue(latestDialog().isShowing());
        assertNotNull(latestDialog().findViewById(R.id.photo_view));
        latestDialog().dismiss();

        click(adPage(ads, 1));
        Intent product = nextStarted(main);
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // A product ad passes the id as the string "101" and sets from_ads.
        assertEquals("101", product.getStringExtra("id"));
        assertTrue(product.getBooleanExtra("from_ads", false));

        click(adPage(ads, 2));
        Intent story = nextStarted(main);
        assertEquals(StoryDetailsActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("2", story.getStringExtra("id"));

        click(adPage(ads, 3));
        // The web ad's ACTION_VIEW intent is recorded on the application rather than on the main
        // screen, so it is read from there.
        Intent web = nextStartedByApp();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/qualero-living/offers", web.getDataString());
    }

    /** The sections grid, the brands and artists buttons, and the search bar. */
    @Test
    public void categoriesGridButtonsAndSearchBar() {
        new SharedPrefs(app()).setLocale("en");
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        // Tab 1's fragment is found by its "f1" tag, and the grid is read inside its view.
        View categories = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        RecyclerView grid = categories.findViewById(R.id.category_rv);
        waitFor("the sections", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The sections appear in the server's order, with one text per cell.
        assertEquals(List.of("Furniture", "Lighting", "Art and Decor", "Kitchen"), texts(grid));

        // The tap goes to main_view inside the cell; section 2 passes its id and name on.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_view));
        Intent section = nextStarted(main);
        assertEquals(CategorySectionsActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(2, section.getIntExtra("category_id", 0));
        assertEquals("Lighting", section.getStringExtra("category_name"));

        click(categories.findViewById(R.id.brand_btn));
        assertEquals(BrandActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(categories.findViewById(R.id.artist_btn));
        assertEquals(ArtistActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        EditText search = categories.findViewById(R.id.search_view);
        search.setText("   ");
        // Searching with spaces alone counts as empty: it shows a toast and starts nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(main.getString(R.string.str_empty_search), toastText());
        // peekNextStartedActivity leaves the queue as it is, and null means the blank search
        // started no screen.
        assertNull(shadowOf(main).peekNextStartedActivity());
        search.setText("lamp");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("lamp", results.getStringExtra("keyword"));
    }

    /** A section with sub-sections shows a tab each, after "All", with its own products. */
    @Test
    public void sectionTabsShowEachSubSectionsProducts() {
        new SharedPrefs(app()).setLocale("en");
        // Section 1 has two sub-sections, so three tabs are expected, "All" first.
        CategorySectionsActivity screen = start(CategorySectionsActivity.class, section(1, "Furniture"));
        TabLayout tabs = screen.findViewById(R.id.main_tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        assertTrue(shows(screen, "Furniture"));
        assertEquals("All", tabs.getTabAt(0).getText());
        assertEquals("Living Room", tabs.getTabAt(1).getText());
        assertEquals("Bedroom", tabs.getTabAt(2).getText());
        ViewPager2 pager = screen.findViewById(R.id.main_view_pager);
        // The "All" page lists products from both sub-sections.
        waitFor("the whole section", () -> texts(currentPage(pager)).contains("Three-seat sofa"));
        assertTrue(texts(currentPage(pager)).contains("Bookshelf"));

        tabs.getTabAt(2).select();
        // The bedroom tab shows only its own products.
        waitFor("the bedroom", () -> texts(currentPage(pager)).contains("Double bed"));
        assertFalse(texts(currentPage(pager)).contains("Three-seat sofa"));
        // A sub-section without sub-sections of its own hides its inner tab row.
        assertFalse(currentPage(pager).findViewById(R.id.sub_tab_layout).isShown());
    }

    /** A section's tab keeps its own sub-section tabs and products when the screen is rebuilt. */
    @Test
    public void rebuiltSectionScreenKeepsEachTabsSubSections() {
        new SharedPrefs(app()).setLocale("en");
        ActivityController<CategorySectionsActivity> controller = Robolectric.buildActivity(
                CategorySectionsActivity.class, section(3, "Art and Decor")).setup();
        TabLayout tabs = controller.get().findViewById(R.id.main_tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        ViewPager2 pager = controller.get().findViewById(R.id.main_view_pager);
        waitFor("the oil paintings", () -> texts(currentPage(pager)).contains("Coffee harvest, painting"));
        assertTrue(texts(currentPage(pager)).containsAll(List.of("Oil paintings", "Calligraphy")));

        // recreate rebuilds the activity and its fragments, so each tab page is restored from
        // saved state.
        controller.recreate();
        TabLayout rebuiltTabs = controller.get().findViewById(R.id.main_tab_layout);
        waitFor("the tabs again", () -> rebuiltTabs.getTabCount() == 3);
        rebuiltTabs.getTabAt(1).select();
        ViewPager2 rebuilt = controller.get().findViewById(R.id.main_view_pager);
        // Either product ends the wait, so that a page showing the wrong products fails on the
        // assertions below instead of timing out.
        waitFor("a page of products", () -> texts(currentPage(rebuilt)).contains("Coffee harvest, painting")
                || texts(currentPage(rebuilt)).contains("Three-seat sofa"));
        // After the rebuild, the page still has its inner tabs and its own products, not the sofa
        // from section 1.
        assertTrue(currentPage(rebuilt).findViewById(R.id.sub_tab_layout).isShown());
        assertTrue(texts(currentPage(rebuilt)).containsAll(List.of("Oil paintings", "Calligraphy")));
        assertFalse(texts(currentPage(rebuilt)).contains("Three-seat sofa"));
    }

    /** A section without sub-sections is one grid that loads its next page at the end. */
    @Test
    public void sectionGridLoadsTheNextPageAtItsEndAndStopsAtTheLast() {
        new SharedPrefs(app()).setLocale("en");
        CategorySectionsActivity screen = start(CategorySectionsActivity.class, section(2, "Lighting"));
        RecyclerView grid = screen.findViewById(R.id.section_itm_rv);
        waitFor("page 1", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // Section 2 has no sub-sections: page 1 holds 6 products in the grid, and the tab pager
        // stays hidden.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertFalse(screen.findViewById(R.id.vp_container).isShown());

        // Scrolling far past the end reaches the last row, which asks for page 2; page 2 adds one
        // product, making 7.
        grid.scrollBy(0, 100000);
        waitFor("page 2", () -> grid.getAdapter().getItemCount() == 7);
        // Scrolling again on the last page must not fetch more; settle gives any stray answer time
        // to arrive before the count is checked.
        grid.scrollBy(0, 100000);
        idle();
        assertTrue(shows(screen, "Desk lamp"));
        settle();
        assertTrue(grid.isShown());
        assertEquals(7, grid.getAdapter().getItemCount());
        // con_layout, the no-content and no-connection view, stays hidden at the end of the list.
        assertFalse(screen.findViewById(R.id.con_layout).isShown());
    }

    /** A keyword lists the products that match it; a keyword nothing matches says so. */
    @Test
    public void searchListsMatchesOrNoResult() {
        new SharedPrefs(app()).setLocale("en");
        SearchActivity results = start(SearchActivity.class, search("lamp"));
        RecyclerView list = results.findViewById(R.id.search_itm_rv);
        waitFor("the results", () -> list.getAdapter() != null);
        // "lamp" matches four products, and the keyword itself is shown on the screen.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(shows(results, "lamp"));
        assertTrue(shows(results, "Floor lamp"));

        SearchActivity none = start(SearchActivity.class, search("zebra"));
        // A keyword with no match shows con_layout with the no-result text.
        waitFor("the answer", () -> none.findViewById(R.id.con_layout).isShown());
        assertTrue(shows(none, none.getString(R.string.str_no_result)));
    }

    /** The brands list opens a brand's page with its products, whose cards open the product. */
    @Test
    public void brandsOpenABrandWithItsProducts() {
        new SharedPrefs(app()).setLocale("en");
        BrandActivity brands = start(BrandActivity.class);
        RecyclerView list = brands.findViewById(R.id.brand_rv);
        waitFor("the brands", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(shows(brands, "Bayt Wood"));
        // Row 2 is scrolled into view first so that it has a view holder to tap.
        list.scrollToPosition(2);
        idle();
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Intent opened = nextStarted(brands);
        // The third brand in the list has id 3.
        assertEquals(3, opened.getIntExtra("brand_id", 0));

        BrandDetailsActivity brand = start(BrandDetailsActivity.class, opened);
        RecyclerView grid = brand.findViewById(R.id.details_rv);
        waitFor("the brand's products", () -> grid.getAdapter() != null);
        // The brand grid holds one header item and then 6 products, so position 1 is the first
        // product.
        assertEquals(1 + 6, grid.getAdapter().getItemCount());
        assertTrue(shows(brand, "Noor Lighting"));
        assertTrue(shows(brand, "Cotton bedding set"));
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        // The product screen built from the card's intent loads its name, price and brand.
        ProductActivity product = start(ProductActivity.class, nextStarted(brand));
        assertTrue(shows(product, "Cotton bedding set"));
        assertTrue(shows(product, "27,000 YER"));
        assertTrue(shows(product, "Noor Lighting"));
    }

    /** Artists by section open an artist's page with the artist's products. */
    @Test
    public void artistsBySectionOpenAnArtistWithTheirProducts() {
        new SharedPrefs(app()).setLocale("en");
        ArtistActivity artists = start(ArtistActivity.class);
        RecyclerView sections = artists.findViewById(R.id.section_rv);
        waitFor("the artists", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // Three artist sections; row 2, the potters, holds its title and one artist.
        assertEquals(3, sections.getAdapter().getItemCount());
        assertTrue(shows(artists, "Painters"));
        assertTrue(shows(artists, "Amal Saeed"));
        sections.scrollToPosition(2);
        idle();
        View potters = sections.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(List.of("Potters", "Yusuf Ali"), texts(potters));
        // Each section row has its own list of artists, and tapping the first opens artist 4.
        RecyclerView potterList = potters.findViewById(R.id.artist_rv);
        click(potterList.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = nextStarted(artists);
        assertEquals(4, opened.getIntExtra("artist_id", 0));

        ArtistDetailsActivity artist = start(ArtistDetailsActivity.class, opened);
        RecyclerView grid = artist.findViewById(R.id.details_rv);
        waitFor("the artist's products", () -> grid.getAdapter() != null);
        // As on the brand page, one header comes before the artist's 2 products.
        assertEquals(1 + 2, grid.getAdapter().getItemCount());
        assertTrue(shows(artist, "Yusuf Ali"));
        assertTrue(shows(artist, "Hand-painted vase"));
        assertTrue(shows(artist, "Clay incense burner"));
    }

    /**
     * Offline: a browse screen shows the no-connection layout, its retry refuses while still
     * offline and loads once online; home's pull-to-refresh says there is no connection.
     */
    @Test
    public void offlineShowsNoConnectionAndRetryLoadsOnceOnline() {
        new SharedPrefs(app()).setLocale("en");
        // Offline before the screen starts, so the no-connection view shows at once, with nothing
        // to wait for.
        setOnline(false);
        CategorySectionsActivity screen = start(CategorySectionsActivity.class, section(1, "Furniture"));
        String noConnection = screen.getString(R.string.str_no_connection);
        assertTrue(screen.findViewById(R.id.con_layout).isShown());
        assertTrue(shows(screen, noConnection));
        // Retrying while still offline gives the same message as a toast and keeps the view.
        click(screen, R.id.con_btn);
        assertEquals(noConnection, toastText());
        assertTrue(screen.findViewById(R.id.con_layout).isShown());

        MainActivity main = start(MainActivity.class);
        // Clears earlier toasts so that the next check reads the one from this refresh.
        ShadowToast.reset();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_view);
        pullToRefresh(refresh);
        assertEquals(noConnection, toastText());
        // The refresh does not keep spinning when it cannot connect.
        assertFalse(refresh.isRefreshing());

        setOnline(true);
        // Back online, the same retry button loads the section and its three tabs.
        click(screen, R.id.con_btn);
        TabLayout tabs = screen.findViewById(R.id.main_tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        assertFalse(screen.findViewById(R.id.con_layout).isShown());
    }

    /** A section with no products, and a brand the server doesn't know, show "no products". */
    @Test
    public void emptyOrRefusedAnswersShowNoContent() {
        new SharedPrefs(app()).setLocale("en");
        // Section 99 has no products, and the empty view uses the str_no_favorite text.
        CategorySectionsActivity empty = start(CategorySectionsActivity.class, section(99, "Garden"));
        waitFor("the answer", () -> empty.findViewById(R.id.con_layout).isShown());
        assertTrue(shows(empty, empty.getString(R.string.str_no_favorite)));
        assertFalse(empty.findViewById(R.id.section_itm_rv).isShown());
        // The retry button is hidden, since the answer came back empty.
        assertFalse(empty.findViewById(R.id.con_btn).isShown());

        BrandDetailsActivity unknown = start(BrandDetailsActivity.class,
                new Intent(app(), BrandDetailsActivity.class).putExtra("brand_id", 99));
        waitFor("the answer", () -> unknown.findViewById(R.id.con_layout).isShown());
        assertTrue(shows(unknown, unknown.getString(R.string.str_no_favorite)));
    }

    private static void setOnline(boolean online) {
        // Sets the default network's active state in the shadow, which the online checks read.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(online);
    }

    private static Intent search(String keyword) {
        return new Intent(app(), SearchActivity.class).putExtra("keyword", keyword);
    }

    private static Intent section(int id, String name) {
        return new Intent(app(), CategorySectionsActivity.class).putExtra("category_id", id)
                .putExtra("category_name", name);
    }

    /** The page of a view pager that is on the screen. */
    private static View currentPage(ViewPager2 pager) {
        // Child 0 of a ViewPager2 is its RecyclerView; the holder at the current item is the page
        // on screen.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem());
        // If the page is not laid out yet, the whole pager is returned, so the text checks search
        // all of it.
        return page == null ? pager : page.itemView;
    }

    /** Gives an answer the server might still send time to arrive. */
    private static void settle() {
        // Runs the looper over and over for half a second of wall time.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }

    /** The page of the ads slider at the position, laid out now (the slider also turns by itself). */
    private static View adPage(ViewPager2 pager, int position) {
        // Jumps without a smooth scroll, then measures and lays out at the pager's present size so
        // that the page has a view holder before the slider turns again.
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of the tabs' custom views, in order. */
    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        // Reads the tab_title text from each tab's custom view, which the shell and its English
        // copy both use.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }
}
