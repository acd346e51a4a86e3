/*
 * Shows a paged list of brands fetched from the backend. It also offers pull-to-refresh,
 * scroll-triggered loading, a no-connection screen with retry, and a forced logout. onCreate binds
 * views and reads the device id, locale, preferences and push subscription id, then calls
 * fetchBrandMethod for page 1 when online, or shows the no-connection view when offline.
 * fetchBrandMethod observes the brand request: status 0 hands the model to showBrandMethod, which
 * builds the adapter on the first result and updates it afterwards, and status 2 starts
 * logoutMethod, which ends in goToLogin. The refresh, scroll and retry paths share the page and
 * maxPage fields.
 */
package com.qualero.living.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;
import com.qualero.living.R;
import com.qualero.living.adapter.BrandAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.brand.BrandModel;
import com.qualero.living.data_source.network.main.Brand;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends BaseActivity {
    // views of the layout
    private View loadingContainer, noConLayout;
    /**
     * Icon and message of the no-connection layout, filled in by noConnectionMethod.
     */
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    // used to set no connection view
    private View retryBtn;
    // list of brands
    private RecyclerView brandRV;
    /**
     * Pulling down resets page to 1, empties the list and fetches again.
     */
    private SwipeRefreshLayout mRefreshLayout;

    // brand list data, layout manager and adapter
    private List<Brand> mBrandModelList;
    private RecyclerView.LayoutManager mLayoutManager;
    private BrandAdapter mAdapter;

    /**
     * deviceId holds ANDROID_ID, token comes from user_info before the first fetch, and playerId
     * stays null when there is no push subscription; deviceId, token and language are sent with
     * every brand and logout request.
     */
    private String deviceId= "", token = "", playerId = "", sectionId = "", language = "";
    /**
     * Stays false until the first status-0 response creates the adapter; after that, results go
     * through updateList instead.
     */
    private boolean isLoaded;
    private final boolean stopScrollListener = false;
    /**
     * page starts at 1, and maxPage is 0 until showBrandMethod sets it to 1. With maxPage 1,
     * reaching the bottom raises page to 2, and 2 <= 1 fails, so no request is sent, although page
     * keeps rising on later bottom scrolls.
     */
    private int page = 1, maxPage;
    // creating an object of SharedPreferences attributes
    private SharedPreferences userPrefs, currencyPrefs, linkPrefs, addressPreferences;
    /**
     * Kept as fields so logoutMethod and goToLogin clear the same stores; only goToLogin also
     * clears the currency store.
     */
    private SharedPreferences.Editor editor, currEditor, addressEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_brand);
        // With edge-to-edge drawing, the root is padded by the system bar insets so content does
        // not sit under the status or navigation bars; the insets are returned unchanged so
        // children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // bind the views of the layout
        brandRV                         = findViewById(R.id.brand_rv);
        mRefreshLayout                  = findViewById(R.id.refresh_view);
        loadingContainer                = findViewById(R.id.loading_container);

        noConLayout                     = findViewById(R.id.con_layout);
        noConIcon                       = findViewById(R.id.con_img);
        noConMsg                        = findViewById(R.id.con_tv);
        retryBtn                        = findViewById(R.id.con_btn);

        mBrandModelList       = new ArrayList<>();
        // save the device Ids inside String
        deviceId                        = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // initialize language class for getting the preselected language from sharedPrefs
        language                        = new SharedPrefs(this).getLocale();
        // used to create SharedPreference objects of user, currency, links and address info
        userPrefs                       = getSharedPreferences("user_info", MODE_PRIVATE);
        currencyPrefs                   = getSharedPreferences("currency_prefs", MODE_PRIVATE);
        linkPrefs                       = getSharedPreferences("links_info", MODE_PRIVATE);
        addressPreferences              = this.getSharedPreferences("address_info", MODE_PRIVATE);

        currEditor                      = currencyPrefs.edit();
        addressEditor                   = addressPreferences.edit();
        editor                          = userPrefs.edit();
        // The OneSignal subscription is read twice; when it is null, playerId is null and is only
        // logged.
        playerId                        = OneSignal.getUser().getPushSubscription() != null ? OneSignal.getUser().getPushSubscription().getId() : null;
        Log.d("player_id", playerId + " >> playerId");

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black));
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(BrandActivity.this)) {
                page=1;
                // The static BASE_URL may be null, so it and the key and SMS type are restored
                // from links_info, with "" and 0 as defaults, before a request is built.
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }

                // The adapter is null if no status-0 response has arrived yet, so it is only
                // cleared when it exists.
                if (mAdapter != null)
                    mAdapter.clear();

                mBrandModelList.clear();
                // The list is cleared and then replaced, so showBrandMethod later assigns the
                // server list in its place.
                mBrandModelList = new ArrayList<>();
                fetchBrandMethod(language, page);
            } else {
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(BrandActivity.this, getResources().getString(R.string.str_no_connection), 0);
            }
        });
        // The toolbar and scroll listener are set up before the first fetch, so they are ready
        // when results arrive.
        initToolbar();

        initScrollListener();

        // Read before the first fetch because fetchBrandMethod sends the token with the request.
        token                           = userPrefs.getString("token", "");
        if (Functions.isNetworkAvailable(this)){
            // The loading overlay is hidden again in the response observer.
            loadingContainer.setVisibility(View.VISIBLE);
            fetchBrandMethod(language, page);
        }
        else
            noConnectionMethod();
    }

    /**
     * Reuses the shared toolbar layout: the logo is hidden, a title and back icon are shown, and
     * the start button closes the screen.
     */
    private void initToolbar() {
        View app_bar                    = findViewById(R.id.toolbar);
        View navEndBtn                  = app_bar.findViewById(R.id.nav_end_btn);
        AppCompatImageView endIcon      = app_bar.findViewById(R.id.end_icon);
        View navStartBtn                = app_bar.findViewById(R.id.nav_start_btn);
        AppCompatImageView startIcon    = app_bar.findViewById(R.id.start_icon);
        AppCompatImageView navLogo      = app_bar.findViewById(R.id.nav_logo);
        AppCompatTextView toolbarTitle  = app_bar.findViewById(R.id.toolbar_title);

        navLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString( R.string.str_brands));

        startIcon.setImageResource(R.drawable.ic_back_en);

        // INVISIBLE rather than GONE, so the end button still takes up its space in the toolbar.
        navEndBtn.setVisibility(View.INVISIBLE);

        navStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Loads the next page when the last item becomes fully visible and the device is online.
     */
    private void initScrollListener() {
        brandRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(Functions.isNetworkAvailable(BrandActivity.this)){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // For example, with 10 items the branch runs once index 9 is fully visible.
                    // With an empty adapter both sides are -1 (NO_POSITION), so the branch also
                    // runs then.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                        //bottom of list!
                        page++;
                        if (page <= maxPage)
                            fetchBrandMethod(language, page);
                    }
                }
            }
        });

    }
    /**
     * Checks the network again because scroll and retry also call it. Each call creates a new
     * client and LiveData, with its own observer.
     */
    private void fetchBrandMethod(String language, int mPage) {
        if (Functions.isNetworkAvailable(BrandActivity.this)){
            noConLayout.setVisibility(View.GONE);
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            new YLServiceClient()
                    .getBrandRequest(deviceId, token, language, Constant.APP_KEY ,mPage)
                    .observe(Functions.getViewLifecycleOwner(BrandActivity.this), new Observer<BrandModel>() {
                        @Override
                        public void onChanged(BrandModel brandArgs) {
                            // The refresh spinner and loading overlay are hidden for every
                            // response, including a null one.
                            mRefreshLayout.setRefreshing(false);
                            loadingContainer.setVisibility(View.GONE);
                            if (brandArgs != null){

                                // Status 0 shows the brands, status 2 forces a logout, and any
                                // other status is only logged.
                                if (brandArgs.getStatus() == 0) {
                                    showBrandMethod(brandArgs);
                                } else if (brandArgs.getStatus() == 2) {
                                    Log.e("brandRequest", "getStatus: " + brandArgs.getStatus());
                                    // When SMS_TYPE is 1, the Firebase session is also signed out
                                    // before the backend logout; both branches then call
                                    // logoutMethod.
                                    if (Constant.SMS_TYPE ==1) {
                                        FirebaseAuth.getInstance().signOut();
                                        logoutMethod(deviceId, token, language);
                                    } else {
                                        logoutMethod(deviceId, token, language);
                                    }
                                } else
                                    Log.e("brandRequest", "حدث خطأ ما!");
                            } else {
                                mRefreshLayout.setRefreshing(false);
                                loadingContainer.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Offline: stop the indicators so the screen does not stay in a loading state.
            mRefreshLayout.setRefreshing(false);
            loadingContainer.setVisibility(View.GONE);
            Log.e("brandRequest", "getStatus: null");
        }
    }
    /**
     * Replaces mBrandModelList with the server's list and fixes maxPage at 1, so the scroll
     * listener never requests page 2.
     */
    private void showBrandMethod(BrandModel result) {
        if (result != null){
            mBrandModelList = result.getResult();
            maxPage = 1;
            brandRV.setVisibility(View.VISIBLE);

            // The first result creates the adapter and a vertical LinearLayoutManager; the scroll
            // listener casts to LinearLayoutManager, so this type must be kept.
            if (!isLoaded){
                mAdapter          = new BrandAdapter(BrandActivity.this);
                mLayoutManager    = new LinearLayoutManager(BrandActivity.this, LinearLayoutManager.VERTICAL,false);

                // Nested scrolling is turned off on the list.
                brandRV.setNestedScrollingEnabled(false);
                brandRV.setLayoutManager(mLayoutManager);
                brandRV.setAdapter(mAdapter);
                brandRV.setVisibility(View.VISIBLE);

                // page and maxPage are passed along with the list, both on first load and on
                // update.
                mAdapter.setBrandList(mBrandModelList, page, maxPage);
                isLoaded=true;
            } else {
                mAdapter.updateList(mBrandModelList, page, maxPage);
            }
        }
    }
    /**
     * Status 0 or 2 clears the stored user and address data and opens the login screen; any other
     * status shows the server message. A null response throws on getStatus and ends in the catch,
     * which shows the generic logout error.
     */
    private void logoutMethod(String mDeviceId, String mToken, String mLang) {
        new YLServiceClient()
                .logoutRequest(mLang, mDeviceId, mToken)
                .observe(Functions.getViewLifecycleOwner(BrandActivity.this), logout -> {
                    try {
                        // The overlay is shown while a successful logout proceeds and hidden again
                        // in each failure path.
                        loadingContainer.setVisibility(View.VISIBLE);
                        if (logout.getStatus() == 0 || logout.getStatus() == 2){
                            // remove user pref values
                            editor.clear();
                            editor.commit();

                            // remove address pref values
                            addressEditor.clear();
                            addressEditor.commit();

                            // go login page
                            goToLogin();
                        } else {
                            Functions.showSnackBarFragment(BrandActivity.this, logout.getMessage());
                            loadingContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        loadingContainer.setVisibility(View.GONE);
                        e.printStackTrace();
                        Functions.showSnackBarFragment(BrandActivity.this,
                                getResources().getString(R.string.str_logout_error_msg));
                    }
                });
    }
    /**
     * Clears the user, address and currency stores; commit writes synchronously, so the data is
     * gone before the login screen starts.
     */
    private void goToLogin() {
        // remove user pref values
        editor.clear();
        editor.commit();

        // remove address pref values
        addressEditor.clear();
        addressEditor.commit();

        // remove currency pref values
        currEditor.clear();
        currEditor.commit();

        Intent loginPage = new Intent(BrandActivity.this,  LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and its back stack, so Back cannot return
        // to the brand list after logout.
        loginPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginPage.putExtra("fromScreen", 0);
        startActivity(loginPage);
    }

    /**
     * Replaces the list area with the no-connection message and a retry button. Retry fetches the
     * current page value without resetting it, and only when the network is back.
     */
    private void noConnectionMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);

        noConIcon.setImageResource(R.drawable.ic_no_connection);
        noConMsg.setText(getResources().getText(R.string.str_no_connection));
        retryBtn.setVisibility(View.VISIBLE);
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Functions.isNetworkAvailable(BrandActivity.this)) {
                    loadingContainer.setVisibility(View.VISIBLE);
                    fetchBrandMethod(language, page);
                } else {
                    Functions.showCustomToast(BrandActivity.this, getResources().getString(R.string.str_no_connection), 0);
                }
            }
        });
    }
}
