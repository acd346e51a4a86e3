/*
 * Lists the signed-in user's orders from the server, a page at a time, and handles the end of the
 * session. reload and pull-to-refresh start again at page 1, the show-more row asks for page + 1,
 * and every response passes through fetchOrders, which hides the spinners and then shows the list
 * or a message. For status 2 it opens a dialog that clears the stored user, address and currency
 * preferences and the local cart and favourites before opening the login screen. page and maxPage
 * hold the last page shown and decide whether the show-more row stays visible.
 */
package com.qualero.living.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualero.living.R;
import com.qualero.living.adapter.OrdersAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.order.Order;
import com.qualero.living.data_source.network.order.OrderList;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.List;
import java.util.Objects;

/**
 * The user's previous orders, a page at a time behind the "show more" row. An order opens its
 * details; when one is cancelled there, the list is loaded again.
 */
public class OrderActivity extends BaseActivity {
    private RecyclerView ordersRv;
    private OrdersAdapter mAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    private View loadingContainer, noConLayout, conBtn, loadMoreBtn, loadMoreIndicator;
    private AppCompatImageView noConImageView;
    private AppCompatTextView noConTv, conBtnTitle;
    private String deviceId, token, lang;
    private SharedPreferences linkPrefs;
    private SharedPreferences.Editor editor, addressEditor, currEditor;
    /**
     * page starts at 1 and moves only when a page actually arrives, so a failed request leaves the
     * next show-more tap asking for the same page again.
     */
    private int page = 1, maxPage;

    /**
     * OrdersAdapter opens the order details through this launcher. Result 111 means the order was
     * cancelled there.
     */
    public final ActivityResultLauncher<Intent> orderDetailsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any other result code, such as the one a plain back press returns, keeps the
                // list as it is.
                if (result.getResultCode() == 111) {
                    reload();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The device id, token and locale are read once here and sent with every orders request; a
        // missing token is sent as an empty string.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        lang = new SharedPrefs(this).getLocale();
        SharedPreferences userPrefs = getSharedPreferences("user_info", MODE_PRIVATE);
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        editor = userPrefs.edit();
        addressEditor = getSharedPreferences("address_info", MODE_PRIVATE).edit();
        currEditor = getSharedPreferences("currency_prefs", MODE_PRIVATE).edit();
        token = userPrefs.getString("token", "");

        ordersRv = findViewById(R.id.orders_rv);
        loadingContainer = findViewById(R.id.loading_container);
        noConLayout = findViewById(R.id.con_layout);
        noConImageView = findViewById(R.id.con_img);
        noConTv = findViewById(R.id.con_tv);
        conBtn = findViewById(R.id.con_btn);
        conBtnTitle = findViewById(R.id.btn_title);
        View loadMore = findViewById(R.id.btn_load);
        loadMoreBtn = loadMore.findViewById(R.id.s_item_container);
        loadMoreIndicator = loadMore.findViewById(R.id.loading_more_indicator);
        AppCompatTextView loadMoreTitle = loadMore.findViewById(R.id.loading_btn_title);
        loadMoreTitle.setText(getResources().getString(R.string.str_show_more));
        initToolbar();

        ordersRv.setLayoutManager(new LinearLayoutManager(this));
        ordersRv.setNestedScrollingEnabled(false);
        loadMoreBtn.setOnClickListener(v -> {
            // A visible indicator means a page request is still running, so further taps are
            // ignored until its response hides it.
            if (loadMoreIndicator.getVisibility() == View.VISIBLE) return;
            if (Functions.isNetworkAvailable(this)) {
                loadMoreIndicator.setVisibility(View.VISIBLE);
                // The indicator shown here is hidden in fetchOrders by the response, whatever its
                // outcome, including a null one.
                fetchOrders(page + 1);
            } else {
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
            }
        });

        mRefreshLayout = findViewById(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.black);
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(this)) {
                // A refresh asks for page 1, which builds a new adapter in showOrders instead of
                // appending.
                fetchOrders(1);
            } else {
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
            }
        });

        // The first load goes through reload, so starting offline shows the no-connection message
        // with its retry button.
        reload();
    }

    private void initToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        AppCompatImageView startIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatTextView title = toolbar.findViewById(R.id.toolbar_title);
        // Only a back button and a title are used here; the end button is INVISIBLE rather than
        // GONE, so it still takes its space in the layout.
        toolbar.findViewById(R.id.nav_logo).setVisibility(View.GONE);
        toolbar.findViewById(R.id.nav_end_btn).setVisibility(View.INVISIBLE);
        startIcon.setImageResource(R.drawable.ic_back_en);
        title.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.str_prev_orders));
        toolbar.findViewById(R.id.nav_start_btn).setOnClickListener(v -> finish());
    }

    private void reload() {
        if (Functions.isNetworkAvailable(this)) {
            loadingContainer.setVisibility(View.VISIBLE);
            fetchOrders(1);
        } else {
            showMessage(getResources().getString(R.string.str_no_connection), R.drawable.ic_no_connection, true);
        }
    }

    /**
     * Page 1 replaces the list; a later page is added under it. Status 2 ends the session.
     */
    private void fetchOrders(int mPage) {
        noConLayout.setVisibility(View.GONE);
        // When the static base URL is null, the base URL, app key and SMS type are restored from
        // the values stored under links_info before the request is built.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }
        // Each call adds a new observer with this activity as its owner, so a response arriving
        // after the activity is destroyed is not delivered.
        new YLServiceClient().orderRequest(deviceId, token, lang, mPage).observe(this, (Order order) -> {
            mRefreshLayout.setRefreshing(false);
            loadingContainer.setVisibility(View.GONE);
            loadMoreIndicator.setVisibility(View.GONE);
            // A null response only clears the spinners and leaves the current list or message
            // unchanged.
            if (order == null) return;
            if (order.getStatus() == 0) {
                // For example, page 2 with maxPage 3 is appended and keeps the show-more row,
                // while page 3 of 3 hides it.
                showOrders(order.getResult().getList(), mPage, order.getResult().getMaxPage());
            } else if (order.getStatus() == 2) {
                ordersRv.setVisibility(View.GONE);
                showErrorBS(order.getMessage());
            } else {
                showMessage(order.getMessage(), R.drawable.ic_no_content, false);
            }
        });
    }

    private void showOrders(List<OrderList> orders, int mPage, int mMaxPage) {
        // An empty page 1 means there are no orders at all; an empty later page is not treated as
        // an error and only updates page and maxPage.
        if (mPage == 1 && (orders == null || orders.isEmpty())) {
            showMessage(getResources().getString(R.string.str_no_orders), R.drawable.ic_no_content, false);
            findViewById(R.id.btn_load).setVisibility(View.GONE);
            return;
        }
        page = mPage;
        maxPage = mMaxPage;
        // A later page also starts a new list if no adapter exists yet.
        if (mPage == 1 || mAdapter == null) {
            mAdapter = new OrdersAdapter(this);
            mAdapter.setList(orders);
            ordersRv.setAdapter(mAdapter);
        } else if (orders != null) {
            mAdapter.updateList(orders);
        }
        ordersRv.setVisibility(View.VISIBLE);
        // The row stays only while pages remain: page 1 with maxPage 1 hides it.
        findViewById(R.id.btn_load).setVisibility(page < maxPage ? View.VISIBLE : View.GONE);
    }

    private void showMessage(String msg, int icon, boolean retry) {
        ordersRv.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConTv.setText(msg);
        noConImageView.setImageResource(icon);
        // Only the no-connection case shows the retry button; empty results and server messages
        // appear without it. The click listener is bound again on each call and always runs
        // reload.
        conBtn.setVisibility(retry ? View.VISIBLE : View.GONE);
        conBtnTitle.setText(getResources().getString(R.string.str_retry));
        conBtn.setOnClickListener(v -> reload());
    }

    /**
     * Not cancelable: OK, which logs out, is the only way out.
     */
    private void showErrorBS(String msg) {
        Dialog errorBS = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(errorBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        @SuppressLint("InflateParams")
        View bottomDialog = LayoutInflater.from(this).inflate(R.layout.custom_error_layout, null);
        AppCompatTextView msgTv = bottomDialog.findViewById(R.id.msg_tv);
        AppCompatTextView btnTitle = bottomDialog.findViewById(R.id.btn_title);
        msgTv.setText(msg);
        btnTitle.setText(getResources().getString(R.string.str_ok));
        bottomDialog.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            errorBS.dismiss();
            goToLogin();
        });
        errorBS.setContentView(bottomDialog);
        errorBS.setCancelable(false);
        errorBS.setCanceledOnTouchOutside(false);
        errorBS.show();
    }

    private void goToLogin() {
        // commit writes synchronously, so the cleared user, address and currency preferences are
        // stored before the login screen starts.
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();
        // The null check skips wiping the local favourites and cart when MainActivity has not set
        // the static database in this process.
        if (MainActivity.roomDatabase != null) {
            MainActivity.roomDatabase.favoriteDao().deleteAll();
            MainActivity.roomDatabase.cartDao().deleteAll();
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK removes every screen of the old session, including the main screen, and the
        // "fromScreen" extra is passed to LoginActivity as 1.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 1);
        startActivity(intent);
        finish();
    }
}
