/*
 * Hosts the app's five tabs in a ViewPager2 whose pages come from an anonymous
 * FragmentStateAdapter, with a TabLayoutMediator giving each tab a custom view inflated from
 * custom_tab. onCreate sets the shared Room database first, then builds the toolbar and the tabs,
 * and then registers the local cart receiver, so updateCartBadge can run from onResume or from a
 * broadcast. The cart tab's badge view is captured while the mediator builds the tabs and is
 * refreshed from the cart row count. The language dialog stores the chosen locale in SharedPrefs
 * and restarts this screen in a fresh task.
 */
package com.qualero.living.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualero.living.R;
import com.qualero.living.adapter.LangAdapter;
import com.qualero.living.data_source.db.YLRoomDatabase;
import com.qualero.living.model.LangModel;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.ui.fragment.CartFragment;
import com.qualero.living.ui.fragment.CategoryFragment;
import com.qualero.living.ui.fragment.FavoriteFragment;
import com.qualero.living.ui.fragment.HomeFragment;
import com.qualero.living.ui.fragment.ProfileFragment;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The main screen: bottom tabs for home, categories, cart (with its badge), favourites and profile,
 * and a toolbar with the language and about buttons.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set when the main screen starts; the cart, favourite, address and checkout screens reach
     * the database through it.
     */
    public static YLRoomDatabase roomDatabase;

    /**
     * Index of the cart tab in the title and icon arrays and in the adapter's positions; the
     * mediator uses it to find the badge, and createFragment uses it to build CartFragment.
     */
    private static final int CART_TAB = 2;
    /**
     * Titles and icons are looked up by tab position, so both arrays must stay in the same order
     * as the cases in createFragment, and the length of tabTitles sets the tab count.
     */
    private final int[] tabTitles = {R.string.str_main, R.string.str_category, R.string.str_cart,
            R.string.str_favorite, R.string.str_profile};
    private final int[] tabIcons = {R.drawable.ic_home, R.drawable.ic_categories, R.drawable.ic_cart,
            R.drawable.ic_favorites, R.drawable.ic_profile};

    private ViewPager2 viewPager;
    /**
     * Stays null until the mediator inflates the cart tab's custom view; updateCartBadge does
     * nothing while it is null.
     */
    private TextView cartBadge;

    // The product cards send "custom-message" after they add to or remove from the cart.
    private final BroadcastReceiver cartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's extras are not read; any broadcast with this action just recounts the
            // cart rows.
            updateCartBadge();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        // Pads the content root by the system bar insets, because edge-to-edge drawing lets the
        // layout run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Assigned before the tabs are built, so the fragments and updateCartBadge find the static
        // database already set.
        roomDatabase = YLRoomDatabase.getDatabase(this);

        initToolbar();
        initTabs();

        // Registered here and unregistered in onDestroy, so the badge keeps following cart
        // broadcasts while another activity is in front of this one.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(cartReceiver, new IntentFilter("custom-message"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounts on every return to this screen, so the badge matches the cart even when a
        // change on another screen sent no broadcast.
        updateCartBadge();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy because the anonymous receiver holds this activity,
        // and LocalBroadcastManager is one instance for the whole app.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cartReceiver);
        super.onDestroy();
    }

    private void initToolbar() {
        View toolBar = findViewById(R.id.toolbar);
        // The toolbar layout is shared: here the start button opens the language dialog and the
        // end button opens About, so both icons are swapped, and the title and cart count are
        // hidden in favour of the logo.
        View langBtn = toolBar.findViewById(R.id.nav_start_btn);
        View aboutBtn = toolBar.findViewById(R.id.nav_end_btn);
        AppCompatImageView startIcon = toolBar.findViewById(R.id.start_icon);
        AppCompatImageView endIcon = toolBar.findViewById(R.id.end_icon);
        AppCompatTextView cartCount = toolBar.findViewById(R.id.cartcount);
        AppCompatTextView toolbarTitle = toolBar.findViewById(R.id.toolbar_title);
        AppCompatImageView navLogo = toolBar.findViewById(R.id.nav_logo);

        navLogo.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.GONE);
        cartCount.setVisibility(View.GONE);
        startIcon.setImageResource(R.drawable.ic_language);
        endIcon.setImageResource(R.drawable.ic_about);
        aboutBtn.setVisibility(View.VISIBLE);

        langBtn.setOnClickListener(v -> showLangDialog());
        // AboutActivity receives its title as the "toolbar_title" extra, already resolved in the
        // current language.
        aboutBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, AboutActivity.class);
            intent.putExtra("toolbar_title", getResources().getString(R.string.str_about));
            startActivity(intent);
        });
    }

    private void initTabs() {
        viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Swiping would fight the horizontal sliders and lists inside the tabs.
        viewPager.setUserInputEnabled(false);
        // Keeps all five pages alive once created, so switching tabs keeps each page's view
        // instead of rebuilding it.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position outside 1 to 4 falls to the default case, so position 0 is
                // HomeFragment.
                switch (position) {
                    case 1:
                        return new CategoryFragment();
                    case CART_TAB:
                        // The static fromAdapter flags of CartFragment and FavoriteFragment are
                        // set to false whenever this adapter creates the tab instances.
                        CartFragment.fromAdapter = false;
                        return new CartFragment();
                    case 3:
                        FavoriteFragment.fromAdapter = false;
                        return new FavoriteFragment();
                    case 4:
                        return new ProfileFragment();
                    default:
                        return new HomeFragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // The two false arguments turn off automatic refresh on adapter changes and smooth
        // scrolling on tab clicks. Each tab's view is inflated without a parent and then handed to
        // the tab.
        new TabLayoutMediator(tabLayout, viewPager, false, false, (tab, position) -> {
            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null, false);
            ImageView tabImage = tabView.findViewById(R.id.tab_image);
            TextView tabTitle = tabView.findViewById(R.id.tab_title);
            tabImage.setImageResource(tabIcons[position]);
            tabTitle.setText(tabTitles[position]);
            // Only the cart tab keeps a handle to its badge; the badge views of the other tabs
            // stay as the layout sets them.
            if (position == CART_TAB) {
                cartBadge = tabView.findViewById(R.id.badge);
            }
            tab.setCustomView(tabView);
        }).attach();

        // The mediator already pages on tab clicks; this listener only restyles the old tab and
        // the new one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                markTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                markTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only fires on later changes, so the starting state is painted here: with
        // current item 0, tab 0 gets the dot and tabs 1 to 4 go grey.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            markTab(Objects.requireNonNull(tabLayout.getTabAt(i)), i == viewPager.getCurrentItem());
        }
    }

    /** The selected tab shows its dot and a dark title; the others are grey. */
    private void markTab(TabLayout.Tab tab, boolean selected) {
        View tabView = tab.getCustomView();
        // A tab whose custom view is not set yet is skipped.
        if (tabView == null) return;
        tabView.findViewById(R.id.dot).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        TextView tabTitle = tabView.findViewById(R.id.tab_title);
        tabTitle.setTextColor(ContextCompat.getColor(this, selected ? R.color.selectedTabColor : R.color.unSelectColor));
    }

    /** Selects a tab, e.g. Home from the empty cart's browse button (Functions.navigateTo). */
    public void selectTab(int index) {
        // Jumps without animation; the mediator moves the tab selection and the listener above
        // restyles the tabs.
        viewPager.setCurrentItem(index, false);
    }

    private void updateCartBadge() {
        if (cartBadge == null) return;
        // Counts the rows synchronously through the cart DAO; a count of 0 hides the badge, and 3
        // rows show "3".
        int count = roomDatabase.cartDao().countCart();
        cartBadge.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        cartBadge.setText(String.valueOf(count));
    }

    /**
     * The chosen language is stored and the app restarts in it; choosing the current one just
     * closes the dialog.
     */
    private void showLangDialog() {
        SharedPrefs sharedPrefs = new SharedPrefs(this);
        String current = sharedPrefs.getLocale();
        // The list order gives Arabic index 0 and English index 1; the preselected index below
        // depends on that order.
        List<LangModel> langList = new ArrayList<>();
        langList.add(new LangModel(getResources().getString(R.string.str_arabic), "ar"));
        langList.add(new LangModel(getResources().getString(R.string.str_english), "en"));

        Dialog dialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_lang_dialog, null, false);
        AppCompatTextView titleTv = dialogView.findViewById(R.id.title_tv);
        AppCompatTextView okTitle = dialogView.findViewById(R.id.btn1_title);
        AppCompatTextView cancelTitle = dialogView.findViewById(R.id.btn2_title);
        RecyclerView langRv = dialogView.findViewById(R.id.lang_rv);
        titleTv.setText(R.string.str_language);
        okTitle.setText(R.string.str_ok);
        cancelTitle.setText(R.string.str_cancel);

        // Preselects English only when the stored locale is exactly "en"; any other value,
        // including none, preselects Arabic.
        LangAdapter langAdapter = new LangAdapter(langList, this, "en".equals(current) ? 1 : 0);
        langRv.setLayoutManager(new LinearLayoutManager(this));
        langRv.setAdapter(langAdapter);

        dialogView.findViewById(R.id.login_btn).setOnClickListener(v -> {
            String chosen = langAdapter.getLangCode();
            // The dialog closes in every case; a null choice or the language already stored leaves
            // the app untouched.
            dialog.dismiss();
            if (chosen != null && !chosen.equals(current)) {
                sharedPrefs.setLocale(chosen);
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the task and starts a fresh
                // main screen, so no screen created under the old locale is left in the back
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(dialogView);
        dialog.show();
    }
}
