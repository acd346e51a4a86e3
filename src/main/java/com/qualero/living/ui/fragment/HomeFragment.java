/*
 * Shows the home screen by fetching a main payload for the stored token, locale, device id and
 * push subscription id, then filling an ad slider with page indicators and a vertical list of
 * sections. onViewCreated reads preferences and calls fetchSectionsMethod, and the
 * swipe-to-refresh gesture repeats that call. A status 0 response goes through showSectionsMethod,
 * which stores the main currency and then calls initViewPager. A status 2 response calls
 * logoutMethod, which clears the stored user data and opens the login screen. Slider auto-scroll
 * runs on a Timer that posts to a main-thread Handler, and stopAdsTimer must run before each new
 * timer and when the view is destroyed.
 */
package com.qualero.living.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;
import com.qualero.living.R;
import com.qualero.living.adapter.HomeSliderAdapter;
import com.qualero.living.adapter.IndicatorAdapter;
import com.qualero.living.adapter.MainSectionAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.logout.Logout;
import com.qualero.living.data_source.network.main.Ad;
import com.qualero.living.data_source.network.main.Currency;
import com.qualero.living.data_source.network.main.Main;
import com.qualero.living.data_source.network.main.MainResult;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.cycleviewpager2.transformer.ZoomOutPageTransformer;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {
    private RecyclerView mainRv;
    private MainSectionAdapter mAdapter;
    private HomeSliderAdapter vpAdapter;
    private RecyclerView mIndicatorRecyclerView;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Defaults to empty strings, but playerId becomes null when OneSignal reports no push
     * subscription, and the null is sent as is.
     */
    private String deviceId = "", token = "", playerId = "", sectionId = "", language = "";
    private SharedPrefs sharedPrefs;
    /**
     * editor writes user_info, addressEditor writes address_info and currEditor writes
     * currency_prefs; all are created once in onViewCreated and reused by the logout path.
     */
    private SharedPreferences.Editor editor, addressEditor, currEditor;
    private SharedPreferences userPrefs, addressPreferences, currencyPrefs, linkPrefs;
    private View retryBtn, noConLayout, loadingContainer, adsVpMainContainer;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    private SwipeRefreshLayout mRefreshLayout;
    private ViewPager2 adsVp;
    /**
     * Holds the auto-scroll timer while a non-empty slider is shown; stopAdsTimer cancels it and
     * sets it back to null.
     */
    Timer timer;
    /**
     * Kept in a field so a refresh can unregister the previous callback before registering a new
     * one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Index of the next page the auto-scroll will show; it wraps to 0 at the ad count and is not
     * reset when the slider is rebuilt.
     */
    int currentPage = 0;
    /**
     * With these values the first tick comes 500 ms after scheduling and later ticks follow every
     * 3000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize views
        mainRv = view.findViewById(R.id.main_rv);
        adsVpMainContainer = view.findViewById(R.id.ads_vp_main_container);
        adsVp = view.findViewById(R.id.ads_vp);
        mIndicatorRecyclerView  = view.findViewById(R.id.indicatorRecyclerView);
        loadingContainer = view.findViewById(R.id.loading_container);
        noConLayout = view.findViewById(R.id.con_layout);
        noConIcon = view.findViewById(R.id.con_img);
        noConMsg = view.findViewById(R.id.con_tv);
        retryBtn = view.findViewById(R.id.con_btn);
        mRefreshLayout = view.findViewById(R.id.refresh_view);

        // ANDROID_ID is sent with both the main request and the logout request.
        deviceId = Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        sharedPrefs = new SharedPrefs(requireContext());
        language = sharedPrefs.getLocale();

        userPrefs = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        currencyPrefs = requireContext().getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);
        linkPrefs = requireContext().getSharedPreferences("links_info", Context.MODE_PRIVATE);
        addressPreferences = requireContext().getSharedPreferences("address_info", Context.MODE_PRIVATE);
        currEditor = currencyPrefs.edit();
        addressEditor = addressPreferences.edit();
        editor = userPrefs.edit();

        playerId = OneSignal.getUser().getPushSubscription() != null ?  OneSignal.getUser().getPushSubscription().getId() : null  ;
        Log.d("player_id", playerId +" >> playerId");

        // An empty string when no token has been saved; it is passed to the request unchanged.
        token = userPrefs.getString("token", "");

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.black);
        // When offline the listener must stop the spinner itself, because fetchSectionsMethod only
        // stops it inside the response observer.
        mRefreshLayout.setOnRefreshListener(() -> { // Swipe To Refresh Data
            if (Functions.isNetworkAvailable(requireContext())) {
                // A null static base URL is refilled from links_info, together with the app key
                // and SMS activation type, which default to "" and 0.
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }
                fetchSectionsMethod(language, playerId);
            } else {
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_no_connection), 0);
            }
        });

        // The first load only starts with a connection; when offline, a swipe refresh is the only
        // way to fetch.
        if (Functions.isNetworkAvailable(requireContext())) { // Fetch Home Data
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            fetchSectionsMethod(language, playerId);
            // Runs right after the request is started, before any response has set the slider
            // adapter.
            adsVp.setCurrentItem(0,true);
        }
    }
    /**
     * Issues the main request and routes the result by status; the connection and base URL checks
     * repeat here, so any caller can use it directly.
     */
    private void fetchSectionsMethod(String lang, String mPlayer) {
        if (Functions.isNetworkAvailable(requireContext())) { // If there is connection
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }

            YLServiceClient service = new YLServiceClient();
            // Handle success case
            service.mainRequest(deviceId, token, lang, Constant.APP_KEY, mPlayer).observe(getViewLifecycleOwner(), new Observer<Main>() {
                @Override
                public void onChanged(Main main) {
                    // The spinner and loading view are cleared first, whatever the outcome.
                    mRefreshLayout.setRefreshing(false); /// Close Refresh Gif After Fetch Data
                    loadingContainer.setVisibility(View.GONE);
                    if (main != null) {
                        if (main.getStatus() == 0) { //Token is Active
                            showSectionsMethod(main.getResult(), false);

                        } else if (main.getStatus() == 2) { // Token Expire
                            Log.e("mainRequest", "getStatus: " + main.getStatus());
                            // SMS type 1 also signs out of Firebase Auth; both branches then call
                            // logoutMethod with the same arguments.
                            if(Constant.SMS_TYPE == 1){
                                FirebaseAuth.getInstance().signOut();
                                logoutMethod(deviceId, token, lang);
                            }else {
                                logoutMethod(deviceId, token, lang);
                            }
                        } else {
                            // Any other status is only logged, so whatever sections were shown
                            // before stay on screen.
                            Log.e("mainRequest", "حدث خطأ ما!");
                        }
                    } else {
                        loadingContainer.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            loadingContainer.setVisibility(View.GONE);
            Log.e("mainRequest", "getStatus: null");
        }

    }
    private void showSectionsMethod(MainResult result, boolean isAddNewAddress) {
        if (result != null) {

            /// Step One >> Add Currency Info...
            if (result.getCurrencies() != null) {
                // Every currency with the main flag overwrites the same keys, so when several are
                // flagged the last one is kept. For example, A(main=1) then B(main=1) leaves B
                // stored.
                for (Currency currency : result.getCurrencies()) {
                    if (currency.getCurrencyIsMain() == 1) {
                        currEditor.putInt("currency_id", currency.getCurrencyId());
                        currEditor.putString("currency_name", currency.getCurrencyName());
                        currEditor.putString("currency_code", currency.getCurrencyCode());
                        currEditor.putInt("currency_is_main", currency.getCurrencyIsMain());
                        currEditor.apply();
                    }
                }
            }
            /// Step Two >> Show Slider...

            initViewPager(result.getAds());

            // Each response builds a new layout manager and adapter, which replace the previous
            // list rather than add to it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
            mainRv.setLayoutManager(layoutManager);
            mAdapter = new MainSectionAdapter(requireContext());
            mAdapter.setList(result);
            mainRv.setAdapter(mAdapter);
            mainRv.setNestedScrollingEnabled(false);
            mainRv.setVisibility(View.VISIBLE);
            mAdapter.setList(result);

        }
    }

    /**
     * Rebuilds the ad slider, its indicators and the auto-scroll timer for the given ads, or hides
     * all three when the list is empty.
     */
    private void initViewPager(List<Ad> sliderModels){
        if (!sliderModels.isEmpty()){
            adsVpMainContainer.setVisibility(View.VISIBLE);
            adsVp.setVisibility(View.VISIBLE);
            // Height is width divided by 2.6 and then truncated; for example, 1080 px wide gives
            // 415.38 and then 415 px.
            int w = Functions.getScreenWidth();
            double h = w / 2.6;
            adsVp.getLayoutParams().height = (int) h;
            adsVp.getLayoutParams().width = w;
            vpAdapter = new HomeSliderAdapter(getContext(), sliderModels);
            adsVp.setAdapter(vpAdapter);

            mIndicatorAdapter = new IndicatorAdapter(sliderModels.size());
            mIndicatorRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            mIndicatorRecyclerView.setAdapter(mIndicatorAdapter);

            // A single ad needs no indicator row, so it is hidden.
            mIndicatorRecyclerView.setVisibility(sliderModels.size() != 1 ? View.VISIBLE: View.GONE);
            // جعل الفهارس تتغير بناءً على التمرير
            final Handler handler = new Handler();
            // Shows currentPage and then increments it. With 3 ads the pages go 0, 1, 2, 0,
            // because the check resets the counter to 0 once it reaches 3.
            final Runnable updateRunnable = new Runnable() {
                public void run() {
                    if (currentPage >= sliderModels.size()) {
                        currentPage = 0;
                    }
                    adsVp.setCurrentItem(currentPage++, true);
                }
            };

            // Stop the previous auto-scroll timer so refreshes don't stack timers
            stopAdsTimer();
            // TimerTask runs on the timer's own thread, so each tick only posts the runnable to
            // the Handler created here on the main thread instead of touching the pager.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(updateRunnable);
                }
            }, DELAY_MS, PERIOD_MS);

            adsVp.setPageTransformer(new ZoomOutPageTransformer());
            // Without this, each refresh would add another callback and update the indicator more
            // than once per page change.
            if (pageChangeCallback != null) {
                adsVp.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Fires for both auto-scroll and user swipes, so the indicator follows either
                    // one.
                    updateIndicator(position);
                }
            };
            adsVp.registerOnPageChangeCallback(pageChangeCallback);

        }else {
            // An empty ad list stops any running timer so it no longer moves a hidden pager.
            stopAdsTimer();
            adsVpMainContainer.setVisibility(View.GONE);
            mIndicatorRecyclerView.setVisibility(View.GONE);
            adsVp.setVisibility(View.GONE);
        }
    }


    // تحديث موقع الفهرس الحالي
    private void updateIndicator(int position) {
        // mIndicatorAdapter is assigned in initViewPager before the callback that calls this
        // method is registered.
        mIndicatorAdapter.setSelectedPosition(position);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down so the timer stops posting page changes for the
        // old pager.
        stopAdsTimer();
        super.onDestroyView();
    }

    /**
     * Does nothing when no timer exists, so it can be called on every rebuild and on destroy.
     */
    private void stopAdsTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sends the logout request and clears local user state when the server accepts it; the loading
     * view stays visible from the response until login opens or an error shows.
     */
    private void logoutMethod(String mDeviceId, String mToken, String mLang) {
        YLServiceClient service = new YLServiceClient();
        service.logoutRequest(mLang, mDeviceId, mToken).observe(getViewLifecycleOwner(), logout -> {
            try {
                loadingContainer.setVisibility(View.VISIBLE);
                // Statuses 0 and 2 both count as logged out. User and address prefs are cleared
                // here with synchronous commit, and goToLogin clears them again along with the
                // currency prefs.
                if (logout.getStatus() == 0 || logout.getStatus() == 2) { // Logout Successfully
                    editor.clear();
                    editor.commit();
                    addressEditor.clear();
                    addressEditor.commit();
                    goToLogin();
                } else { // show Error;
                    Functions.showSnackBarFragment(requireContext(), logout.getMessage());
                    loadingContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                loadingContainer.setVisibility(View.GONE);
                e.printStackTrace();
                Functions.showSnackBarFragment(requireContext(), getResources().getString(R.string.str_logout_error_msg));
            }
        });
    }

    /**
     * Clears all three preference files and starts LoginActivity in a fresh task.
     */
    private void goToLogin() {
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();
        Intent intent = new Intent(requireActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the current activity stack, so going back
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 0);
        startActivity(intent);
    }
}
