/*
 * Shows a screen of artists grouped into sections, loaded from the server in two chained requests:
 * the section request runs first, and only a section response with status 0 triggers the artist
 * request, which carries that section result through to the adapter together with the artist list.
 * Both requests send the device id, stored token, locale and app key. If the static service URL is
 * unset, it and the related constants are reloaded from the "links_info" preferences first. Status
 * 1 shows a no-content panel, status 2 forces a logout that wipes stored user data and restarts at
 * login, and pull-to-refresh or the retry button reruns the whole chain.
 */
package com.qualero.living.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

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
import com.onesignal.OneSignal;
import com.qualero.living.R;
import com.qualero.living.adapter.ArtistSectionsAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.artist.ArtistItem;
import com.qualero.living.data_source.network.artist.ArtistModel;
import com.qualero.living.data_source.network.artist.ArtistSectionItem;
import com.qualero.living.data_source.network.artist.ArtistSectionModel;
import com.qualero.living.data_source.network.artist.ArtistSectionResult;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class ArtistActivity extends BaseActivity {

    private RecyclerView artistRV;
    private SwipeRefreshLayout mRefreshLayout;
    private View loadingContainer;
    private View noConLayout;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    private View retryBtn;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the section items of the last successful load; showArtistMethod replaces it with the
     * server's items, so the list made in onCreate is only a starting value.
     */
    private List<ArtistSectionItem> mSectionList;
    /**
     * Filled from the artist response before showArtistMethod runs, because the adapter receives
     * both lists in one call and pairs sections with these artists.
     */
    private List<ArtistItem> mArtistList = new ArrayList<>();
    private ArtistSectionsAdapter mAdapter;
    /**
     * Filled from Settings.Secure.ANDROID_ID in onCreate and sent with every request, including
     * logout.
     */
    private String deviceId = "";
    /**
     * Read from "user_info" preferences; it stays an empty string when nothing is stored under
     * "token".
     */
    private String token = "";
    private SharedPreferences userPrefs,currencyPrefs,linkPrefs, addressPreferences;
    private SharedPreferences.Editor editor, currEditor, addressEditor;
    private String playerId = "";
    private String sectionId = "";
    private String language = "";

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_artist);

        // With edge-to-edge enabled, the root view is padded by the system bar insets so that the
        // list and toolbar are not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        artistRV = findViewById(R.id.section_rv);
        mRefreshLayout = findViewById(R.id.refresh_view);
        loadingContainer = findViewById(R.id.loading_container);
        noConLayout = findViewById(R.id.con_layout);
        noConIcon = findViewById(R.id.con_img);
        noConMsg = findViewById(R.id.con_tv);
        retryBtn = findViewById(R.id.con_btn);


        mSectionList = new ArrayList<>();
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        language = new SharedPrefs(this).getLocale();

        userPrefs = getSharedPreferences("user_info",MODE_PRIVATE);
        currencyPrefs  = getSharedPreferences("currency_prefs", MODE_PRIVATE);
        linkPrefs = getSharedPreferences("links_info",MODE_PRIVATE);
        addressPreferences = getSharedPreferences("address_info",MODE_PRIVATE);
        currEditor = currencyPrefs.edit();
        addressEditor = addressPreferences.edit();
        editor = userPrefs.edit();
        // Becomes null when OneSignal reports no push subscription; otherwise it holds the
        // subscription id.
        playerId = OneSignal.getUser().getPushSubscription() != null ? OneSignal.getUser().getPushSubscription().getId() : null;


        Log.d("player_id", playerId + " >> playerId");

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black));
        // Pull-to-refresh checks the network first, so an offline swipe only stops the spinner and
        // shows a toast, and the content already on screen is left in place.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(ArtistActivity.this)) {
                // A null BASE_URL means the client has no server address yet, so it is restored
                // from stored links together with APP_KEY and SMS_TYPE, which fall back to "" and
                // 0 when absent.
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }

                // Both lists are emptied and replaced before the new request, so artists from an
                // earlier load cannot be combined with sections from the new one.
                mSectionList.clear();
                mSectionList = new ArrayList<>();
                mArtistList.clear();
                mArtistList = new ArrayList<>();
                // The spinner stays on through both request stages; the artist response handler or
                // a failure branch of the section request turns it off.
                mRefreshLayout.setRefreshing(true);
                fetchSectionMethod(language);
            } else {
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(ArtistActivity.this, getResources().getString(R.string.str_no_connection), 0);
            }
        });

        initToolbar();
        // The token must be read before the first fetch, because every request takes it as an
        // argument.
        token = userPrefs.getString("token", "");
        // The first load uses the full-screen loading container, not the swipe spinner; the
        // offline case goes straight to the retry panel.
        if (Functions.isNetworkAvailable(ArtistActivity.this)) {
            loadingContainer.setVisibility(View.VISIBLE);
            fetchSectionMethod(language);
        } else {
            noConnectionMethod();
        }
    }

    private void initToolbar(){
        View header = findViewById(R.id.toolbar);
        View navEndBtn = header.findViewById(R.id.nav_end_btn);
        View navStartBtn = header.findViewById(R.id.nav_start_btn);
        AppCompatImageView startIcon = header.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = header.findViewById(R.id.nav_logo);
        AppCompatTextView toolbarTitle = header.findViewById(R.id.toolbar_title);

        navLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(R.string.str_artists));
        startIcon.setImageResource(R.drawable.ic_back_en);
        // INVISIBLE hides the end button but keeps its space in the toolbar layout, unlike GONE.
        navEndBtn.setVisibility(View.INVISIBLE);
        navStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs only after a section response with status 0. The section result is not stored in a
     * field; it is passed through here to showArtistMethod so both lists reach the adapter
     * together.
     */
    private void fetchArtistMethod(String language, ArtistSectionResult result) {
        if (Functions.isNetworkAvailable(ArtistActivity.this)) {
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL","");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY","");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION",0);
        }
            new YLServiceClient().getArtistRequest(deviceId, token, language, Constant.APP_KEY)
                    .observe(Functions.getViewLifecycleOwner(ArtistActivity.this), new Observer<ArtistModel>() {
                        @Override
                        public void onChanged(ArtistModel artistArgs) {
                            // Any artist response, null or not, ends both loading indicators,
                            // because this is the last stage of the chain.
                            mRefreshLayout.setRefreshing(false);
                            loadingContainer.setVisibility(View.GONE);
                            if (artistArgs != null) {
                                if (artistArgs.getStatus() == 0) {
                                    noConLayout.setVisibility(View.GONE);
                                    // Must come before showArtistMethod, which hands mArtistList
                                    // to the adapter.
                                    mArtistList = artistArgs.getResult();
                                    showArtistMethod(result);
                                } else if (artistArgs.getStatus() == 1) {
                                    noConLayout.setVisibility(View.VISIBLE);
                                    noConIcon.setImageResource(R.drawable.ic_no_content);
                                    noConMsg.setText(getResources().getText(R.string.str_no_content));
                                } else if (artistArgs.getStatus() == 2) {
                                    Log.e("brandRequest", "getStatus: " + artistArgs.getStatus());
                                    // When SMS_TYPE is 1, the Firebase session is signed out
                                    // before the server logout; in both cases logoutMethod runs
                                    // next.
                                    if (Constant.SMS_TYPE == 1) {
                                        FirebaseAuth.getInstance().signOut();
                                        logoutMethod(deviceId, token, language);
                                    }  else {
                                        logoutMethod(deviceId, token, language);
                                    }
                                } else {
                                    Log.e("brandRequest", "حدث خطأ ما!");
                                }
                            } else {
                                mRefreshLayout.setRefreshing(false);
                                loadingContainer.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            mRefreshLayout.setRefreshing(false);
            loadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * First stage of the load. It hides any earlier no-connection or no-content panel before
     * requesting, so a successful retry clears the retry screen.
     */
    private void fetchSectionMethod(String language) {
        if (Functions.isNetworkAvailable(ArtistActivity.this)) {
        noConLayout.setVisibility(View.GONE);
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL","");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY","");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION",0);
        }
                new YLServiceClient().getArtistSectionRequest(deviceId, token, language, Constant.APP_KEY)
                        .observe(Functions.getViewLifecycleOwner(ArtistActivity.this), new Observer<ArtistSectionModel>() {
                            @Override
                            public void onChanged(ArtistSectionModel artistArgs) {
                                if (artistArgs != null) {
                                    if (artistArgs.getStatus() == 0) {
                                        // The loaders are left running here; fetchArtistMethod
                                        // turns them off once the second request answers.
                                        fetchArtistMethod(language, artistArgs.getResult());
                                    } else if (artistArgs.getStatus() == 1) {
                                        mRefreshLayout.setRefreshing(false);
                                        loadingContainer.setVisibility(View.GONE);
                                        noConLayout.setVisibility(View.VISIBLE);
                                        noConIcon.setImageResource(R.drawable.ic_no_content);
                                        noConMsg.setText(getResources().getText(R.string.str_no_content));
                                    } else if (artistArgs.getStatus() == 2) {
                                        Log.e("artistSectionRequest", "getStatus: " + artistArgs.getStatus());
                                        if (Constant.SMS_TYPE == 1) {
                                            FirebaseAuth.getInstance().signOut();
                                            logoutMethod(deviceId, token, language);
                                        }  else {
                                            logoutMethod(deviceId, token, language);
                                        }
                                    } else {
                                        // Any status other than 0, 1 or 2 hides the loaders and is
                                        // only logged, with no message shown to the user.
                                        mRefreshLayout.setRefreshing(false);
                                        loadingContainer.setVisibility(View.GONE);
                                        Log.e("artistSectionRequest", "حدث خطأ ما!");
                                    }
                                } else {
                                    // A null section response is shown to the user the same way as
                                    // status 1, the no-content panel.
                                    mRefreshLayout.setRefreshing(false);
                                    loadingContainer.setVisibility(View.GONE);
                                    noConLayout.setVisibility(View.VISIBLE);
                                    noConIcon.setImageResource(R.drawable.ic_no_content);
                                    noConMsg.setText(getResources().getText(R.string.str_no_content));
                                }
                            }
                        });
        } else {
            mRefreshLayout.setRefreshing(false);
            loadingContainer.setVisibility(View.GONE);
            Log.e("artistSectionRequest", "getStatus: " + null);
        }
    }

    /**
     * Each call builds a new adapter and a new vertical layout manager, so a refresh replaces the
     * previous adapter instead of updating it. A null result or an empty item list shows the
     * no-content panel instead of the list.
     */
    private void showArtistMethod(ArtistSectionResult result) {
        if (result != null) {
            mSectionList = result.getItems();
            if (!mSectionList.isEmpty()) {
                mAdapter = new ArtistSectionsAdapter(ArtistActivity.this);
                mLayoutManager = new LinearLayoutManager(ArtistActivity.this, RecyclerView.VERTICAL, false);
                // Nested scrolling is turned off on the RecyclerView, so it does not take part in
                // nested-scrolling dispatch with its parent.
                artistRV.setNestedScrollingEnabled(false);
                artistRV.setLayoutManager(mLayoutManager);
                artistRV.setAdapter(mAdapter);
                artistRV.setVisibility(View.VISIBLE);
                // Both lists are handed over only after the adapter is attached, so the
                // RecyclerView gets the section and artist data as soon as they are set.
                mAdapter.setSectionsList(mSectionList, mArtistList);
            } else {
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
     * Sends the server logout and observes its answer. Statuses 0 and 2 both count as logged out
     * locally; any other status keeps the user signed in and shows the server's message.
     */
    private void logoutMethod(String mDeviceId, String mToken, String mLang) {
        new YLServiceClient().logoutRequest(mLang, mDeviceId, mToken)
                .observe(Functions.getViewLifecycleOwner(ArtistActivity.this), logout -> {
                    try {
                        // The loader stays visible when the logout succeeds, because the screen is
                        // about to be replaced by login.
                        loadingContainer.setVisibility(View.VISIBLE);
                        if (logout.getStatus() == 0 || logout.getStatus() == 2) {
                            // user_info and address_info are cleared here and again in goToLogin;
                            // commit writes synchronously, so the data is gone before login
                            // starts.
                            editor.clear();
                            editor.commit();
                            addressEditor.clear();
                            addressEditor.commit();
                            goToLogin();
                        } else {
                            Functions.showSnackBarFragment(ArtistActivity.this, logout.getMessage());
                            loadingContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        loadingContainer.setVisibility(View.GONE);
                        e.printStackTrace();
                        Functions.showSnackBarFragment(ArtistActivity.this, getResources().getString(R.string.str_logout_error_msg));
                    }
                });
    }

    /**
     * Clears the user, address and currency preferences with synchronous commits, then opens login
     * with NEW_TASK and CLEAR_TASK flags. Those flags drop this activity and the rest of the back
     * stack, so Back cannot return to the signed-out screen.
     */
    private void goToLogin() {
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();
        Intent loginIntent = new Intent(ArtistActivity.this, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginIntent.putExtra("fromScreen", 0);
        startActivity(loginIntent);
    }

    /**
     * Shows the no-connection panel with a retry button. A retry that finds a network shows the
     * loader and restarts the section fetch, which hides the panel again; otherwise the retry only
     * shows a toast.
     */
    private void noConnectionMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_connection);
        noConMsg.setText(getResources().getText(R.string.str_no_connection));
        retryBtn.setVisibility(View.VISIBLE);
        retryBtn.setOnClickListener(v -> {
            if (Functions.isNetworkAvailable(ArtistActivity.this)) {
                loadingContainer.setVisibility(View.VISIBLE);
                fetchSectionMethod(language);
            } else {
                Functions.showCustomToast(ArtistActivity.this, getResources().getString(R.string.str_no_connection), 0);
            }
        });
    }
}
