/*
 * Runs one product search for the keyword passed in the "keyword" extra and shows the matches in a
 * grid. onCreate reads the keyword, device id, locale and token, then either shows an empty-search
 * message, starts searchMethod, or shows the offline message. The response to searchMethod fills
 * the grid, shows a no-result or error message, or hands status 2 to Functions.endSession.
 * showMessage is the only way to the message layout and binds its retry button to run the search
 * again.
 */
package com.qualero.living.ui.activity;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.adapter.ProductAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.product.Product;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

/**
 * The products that match the keyword typed in the categories tab's search bar.
 */
public class SearchActivity extends BaseActivity {
    private RecyclerView searchRv;
    private View loadingContainer, noConLayout, retryBtn;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    private String keyword, deviceId, token, lang;
    private SharedPreferences linkPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_search);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The keyword is null when the extra is missing; it is trimmed for the blank check and for
        // the request, but the toolbar shows it untrimmed.
        keyword = getIntent().getStringExtra("keyword");
        searchRv = findViewById(R.id.search_itm_rv);
        loadingContainer = findViewById(R.id.loading_container);
        noConLayout = findViewById(R.id.con_layout);
        noConIcon = findViewById(R.id.con_img);
        noConMsg = findViewById(R.id.con_tv);
        retryBtn = findViewById(R.id.con_btn);

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        lang = new SharedPrefs(this).getLocale();
        SharedPreferences userPrefs = getSharedPreferences("user_info", MODE_PRIVATE);
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        token = userPrefs.getString("token", "");

        initToolbar();

        // A null or blank keyword is answered on the device, with no request and no retry button.
        if (keyword == null || keyword.trim().isEmpty()) {
            showMessage(R.drawable.ic_no_result, R.string.str_empty_search, false);
        } else if (Functions.isNetworkAvailable(this)) {
            searchMethod();
        } else {
            showMessage(R.drawable.ic_no_connection, R.string.str_no_connection, true);
        }
    }

    private void initToolbar() {
        View toolBar = findViewById(R.id.toolbar);
        AppCompatImageView navLogo = toolBar.findViewById(R.id.nav_logo);
        AppCompatTextView toolbarTitle = toolBar.findViewById(R.id.toolbar_title);
        AppCompatImageView startIcon = toolBar.findViewById(R.id.start_icon);

        navLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(keyword);
        startIcon.setImageResource(R.drawable.ic_back_en);
        toolBar.findViewById(R.id.nav_end_btn).setVisibility(View.INVISIBLE);
        toolBar.findViewById(R.id.nav_start_btn).setOnClickListener(v -> finish());
    }

    private void searchMethod() {
        noConLayout.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        // When the static base URL is null, the client settings are restored from the values saved
        // under links_info before the request is built.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }
        // The trimmed keyword that passed the blank check is sent, together with the app key; the
        // three trailing arguments are always 0 from this screen.
        new YLServiceClient().searchProductRequest(keyword.trim(), deviceId, token, lang, Constant.APP_KEY, 0, 0, 0)
                .observe(Functions.getViewLifecycleOwner(this), (Product productArgs) -> {
                    loadingContainer.setVisibility(View.GONE);
                    if (productArgs == null) return;
                    if (productArgs.getStatus() == 0) {
                        // Status 0 with a missing result or an empty list counts as no matches
                        // rather than as an error.
                        if (productArgs.getResult() == null || productArgs.getResult().getList() == null
                                || productArgs.getResult().getList().isEmpty()) {
                            showMessage(R.drawable.ic_no_result, R.string.str_no_result, false);
                            return;
                        }
                        ProductAdapter adapter = new ProductAdapter(this);
                        adapter.setList(productArgs.getResult().getList());
                        // Each successful search builds a new adapter and grid, with the column
                        // count that Functions.calculateNoOfColumns returns for 200.
                        searchRv.setLayoutManager(new GridLayoutManager(this,
                                Functions.calculateNoOfColumns(this, 200), RecyclerView.VERTICAL, false));
                        searchRv.setAdapter(adapter);
                        searchRv.setVisibility(View.VISIBLE);
                    } else if (productArgs.getStatus() == 2) {
                        // Status 2 is passed to Functions.endSession with the same device id,
                        // token and locale that the request used.
                        Functions.endSession(this, Functions.getViewLifecycleOwner(this), loadingContainer, lang, deviceId, token);
                    } else {
                        // Any other status is logged and shown as the no-connection message with a
                        // retry button.
                        Log.e("searchRequest", "getStatus: " + productArgs.getStatus());
                        showMessage(R.drawable.ic_no_connection, R.string.str_no_connection, true);
                    }
                });
    }

    private void showMessage(int icon, int message, boolean retry) {
        // Hides the spinner and the grid as well, so the message layout is the only content left
        // on screen.
        loadingContainer.setVisibility(View.GONE);
        searchRv.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(icon);
        noConMsg.setText(getResources().getString(message));
        retryBtn.setVisibility(retry ? View.VISIBLE : View.GONE);
        // The retry listener checks the network again on each tap and shows a toast instead of
        // searching when offline.
        retryBtn.setOnClickListener(v -> {
            if (Functions.isNetworkAvailable(this)) {
                searchMethod();
            } else {
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
            }
        });
    }


}
