/*
 * Fetches the app's story pages from the backend and shows them in a vertical list, swapping in
 * one shared layout for the no-connection and no-content states. onCreate reads the device id,
 * saved locale and login token, sets up the toolbar and views, then either starts a fetch or shows
 * the offline layout with a retry button. fetchStoryMethod observes the story request: status 0
 * fills the list through showStoryMethod, status 2 runs the logout request, and a null result
 * shows the no-content state. Pull-to-refresh and retry both lead back into fetchStoryMethod. On
 * logout, goToLogin wipes the user, address and currency preferences and restarts at the login
 * screen.
 */
package com.qualero.living.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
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
import com.qualero.living.R;
import com.qualero.living.adapter.StoryAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.logout.Logout;
import com.qualero.living.data_source.network.story.PagesInfo;
import com.qualero.living.data_source.network.story.StoryModel;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class StoryActivity extends BaseActivity {

    /**
     * Preferences from "links_info", read whenever the static base URL is null to restore
     * BASE_URL, APP_KEY and SMS_TYPE.
     */
    private SharedPreferences linkPrefs;

    /**
     * Editors for "user_info", "currency_prefs" and "address_info". The logout path clears and
     * commits them; currEditor is cleared only in goToLogin.
     */
    private SharedPreferences.Editor editor, currEditor, addressEditor;

    /**
     * deviceId, token and language go with every story and logout request; the empty defaults stay
     * only until onCreate fills them.
     */
    private String deviceId = "", token = "", playerId = "", language = "";

    private View loadingContainer, noConLayout, retryBtn;
    private RecyclerView storyRV;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;

    private StoryAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<PagesInfo> mStoryList;

    private SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_story);
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets to keep toolbar and list clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        language = new SharedPrefs(this).getLocale();

        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        SharedPreferences currencyPrefs = getSharedPreferences("currency_prefs", MODE_PRIVATE);
        SharedPreferences addressPrefs = getSharedPreferences("address_info", MODE_PRIVATE);

        // An empty string when no token was saved; it is still sent unchanged with the requests.
        token = sharedPreferences.getString("token", "");
        currEditor = currencyPrefs.edit();
        addressEditor = addressPrefs.edit();
        editor = sharedPreferences.edit();

        // Both views must be set up before the network check, because both branches below use
        // loadingContainer and noConLayout, which initViews assigns.
        initToolBar();
        initViews();

        if (Functions.isNetworkAvailable(this)) {
            // The loading overlay stays up until the story observer's onChanged hides it.
            loadingContainer.setVisibility(View.VISIBLE);
            fetchStoryMethod(language);
        } else {
            noConnectionMethod();
        }

    }

    private void initViews() {
        loadingContainer = findViewById(R.id.loading_container);

        noConLayout = findViewById(R.id.con_layout);
        noConIcon = findViewById(R.id.con_img);
        noConMsg = findViewById(R.id.con_tv);
        retryBtn = findViewById(R.id.con_btn);

        storyRV = findViewById(R.id.story_rv);

        mRefreshLayout = findViewById(R.id.refresh_view);
        //Set the colors used in the progress animation
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black));

        // Swipe refresh reloads the configuration if needed, drops the current list reference and
        // fetches again. Offline, it stops the spinner and shows a toast instead.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(this)) {
                // The static BASE_URL, APP_KEY and SMS_TYPE can be null here, so they are restored
                // from links_info, defaulting to "" and 0.
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }

                if (mStoryList != null) {
                    mStoryList.clear();
                }
                mStoryList = new ArrayList<>();

                fetchStoryMethod(language);

            } else {
                // Without this the refresh spinner, started by the swipe, would keep turning
                // because no fetch will end it.
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(this,
                        getResources().getString(R.string.str_no_connection),
                        Toast.LENGTH_SHORT);
            }
        });
    }

    private void initToolBar() {
        View toolBarLayout = findViewById(R.id.toolbar);
        AppCompatImageView startIcon = toolBarLayout.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = toolBarLayout.findViewById(R.id.nav_logo);
        AppCompatTextView title = toolBarLayout.findViewById(R.id.toolbar_title);
        View navEndBtn = toolBarLayout.findViewById(R.id.nav_end_btn);
        View navStartBtn = toolBarLayout.findViewById(R.id.nav_start_btn);

        startIcon.setImageResource(R.drawable.ic_back_en);
        navEndBtn.setVisibility(View.INVISIBLE);

        navLogo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.str_stories));

        navStartBtn.setOnClickListener(view -> finish());

    }

    /**
     * Rechecks the network, because the swipe and retry callers may run after connectivity
     * changed. Online, it starts one request per call, each with its own observer.
     */
    private void fetchStoryMethod(String language) {

        if (Functions.isNetworkAvailable(this)) {
            // Hides the offline or no-content layout left by an earlier attempt before the new
            // request starts.
            noConLayout.setVisibility(View.GONE);
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }

            // A new client and a new Observer are made on each call. onChanged runs for every
            // value the returned LiveData emits while the owner from Functions is active.
            new YLServiceClient().getStoryRequest(deviceId, token,
                    language, Constant.APP_KEY).observe(Functions.getViewLifecycleOwner(this), new Observer<StoryModel>() {
                @Override
                public void onChanged(StoryModel storyArgs) {
                    // Both progress indicators are cleared first, whatever the outcome, so no
                    // branch below leaves a spinner running.
                    mRefreshLayout.setRefreshing(false);
                    loadingContainer.setVisibility(View.GONE);

                    if (storyArgs != null) {

                        // Only status 0 shows data, status 2 leads to logout, and any other status
                        // is just logged, leaving neither the list nor the error layout changed.
                        if (storyArgs.getStatus() == 0) {
                            showStoryMethod(storyArgs);
                        } else if (storyArgs.getStatus() == 2) {
                            Log.e("brandRequest", "getStatus: " + storyArgs.getStatus());
                            // When SMS_TYPE is 1 the Firebase session is also signed out; both
                            // branches then make the same logout request.
                            if (Constant.SMS_TYPE == 1) {
                                FirebaseAuth.getInstance().signOut();
                                logoutMethod(deviceId, token, language);
                            } else {
                                logoutMethod(deviceId, token, language);
                            }
                        } else {
                            Log.e("brandRequest", "حدث خطأ ما!");
                        }

                    } else {
                        // A null response is treated as no content: the shared layout shows the
                        // no-content icon and text, with no retry button set up here.
                        mRefreshLayout.setRefreshing(false);
                        loadingContainer.setVisibility(View.GONE);
                        noConLayout.setVisibility(View.VISIBLE);
                        noConIcon.setImageResource(R.drawable.ic_no_content);
                        noConMsg.setText(getResources().getText(R.string.str_no_content));
                    }
                }
            });

        } else {
            // Offline at call time, only the progress indicators are cleared; no error layout is
            // shown, so the user sees whatever was on screen before.
            mRefreshLayout.setRefreshing(false);
            loadingContainer.setVisibility(View.GONE);
            Log.e("brandRequest", "getStatus: null");
        }

    }

    /**
     * Builds a new adapter and layout manager on every successful response, so a refresh replaces
     * the whole list rather than updating it in place.
     */
    private void showStoryMethod(StoryModel storyModel) {

        if (storyModel != null) {

            // mStoryList now refers to the response's own list, which is then handed to the
            // adapter.
            mStoryList = storyModel.getResult().getPagesInfo();

            if (!mStoryList.isEmpty()) {
                storyRV.setVisibility(View.VISIBLE);

                mAdapter = new StoryAdapter(this);

                mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

                // Nested scrolling is turned off so the RecyclerView does not share scroll events
                // with a scrolling parent.
                storyRV.setNestedScrollingEnabled(false);
                storyRV.setLayoutManager(mLayoutManager);
                storyRV.setAdapter(mAdapter);
                storyRV.setVisibility(View.VISIBLE);

                mAdapter.setStoryList(mStoryList);
            } else {

                // An empty page list shows the same no-content state as a null response.
                noConLayout.setVisibility(View.VISIBLE);
                noConIcon.setImageResource(R.drawable.ic_no_content);
                noConMsg.setText(getResources().getText(R.string.str_no_content));
            }

        } else {

            noConLayout.setVisibility(View.VISIBLE);
            noConIcon.setImageResource(R.drawable.ic_no_content);
            noConMsg.setText(getResources().getText(R.string.str_no_content));
        }
    }


    /**
     * Sends the logout request and, on status 0 or 2, clears the stored user and address data
     * before moving to the login screen.
     */
    private void logoutMethod(String mDeviceId, String mToken, String mLang) {
        new YLServiceClient().logoutRequest(mLang, mDeviceId, mToken)
                .observe(Functions.getViewLifecycleOwner(this), new Observer<Logout>() {
                    @Override
                    public void onChanged(Logout logout) {
                        try {
                            // The overlay is shown while preferences are cleared and the login
                            // screen opens; the failure paths hide it again.
                            loadingContainer.setVisibility(View.VISIBLE);

                            // Status 2 counts as logged out just like 0, so local data is wiped
                            // either way; other statuses show the server's message.
                            if (logout.getStatus() == 0 || logout.getStatus() == 2) {

                                // commit writes synchronously, so the data is gone before the
                                // login screen starts.
                                editor.clear();
                                editor.commit();
                                addressEditor.clear();
                                addressEditor.commit();

                                goToLogin();

                            } else {
                                Functions.showSnackBarFragment(StoryActivity.this, logout.getMessage());
                                loadingContainer.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // A null Logout makes getStatus throw, which lands here and shows the
                            // generic logout error instead of crashing.
                            loadingContainer.setVisibility(View.GONE);
                            e.printStackTrace();
                            Functions.showSnackBarFragment(StoryActivity.this,
                                    getResources().getString(R.string.str_logout_error_msg));
                        }
                    }
                });
    }

    /**
     * Clears user, address and currency preferences, then opens LoginActivity with fromScreen set
     * to 0.
     */
    private void goToLogin() {
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, so Back cannot
        // return to the stories after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 0);
        startActivity(intent);
    }

    /**
     * Shows the shared layout in its offline form and adds the retry button, which is made visible
     * only here.
     */
    private void noConnectionMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_connection);
        noConMsg.setText(getResources().getText(R.string.str_no_connection));
        retryBtn.setVisibility(View.VISIBLE);

        // Retry rechecks connectivity. When online, fetchStoryMethod hides this layout again;
        // otherwise a toast is shown and the layout stays.
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Functions.isNetworkAvailable(StoryActivity.this)) {
                    loadingContainer.setVisibility(View.VISIBLE);
                    fetchStoryMethod(language);
                } else {
                    Functions.showCustomToast(StoryActivity.this,
                            getResources().getString(R.string.str_no_connection),
                            Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
