/*
 * Shows one brand's header and a paged grid of its products. onCreate reads the brand extras and
 * the stored login token, then wires pull-to-refresh and an end-of-list scroll listener.
 * loadBrandData fetches the brand details, and on success it calls loadDataFromApi for the first
 * product page. Each page response goes to showDataMethod, which builds the adapter for the first
 * page and hands later pages to updateList. The refresh, scroll and response callbacks share the
 * fields page, maxPage, isLoaded and isLoadingPage. A status of 2 from either request leads to
 * logoutMethod and then goToLogin, which clear the stored preferences.
 */
package com.qualero.living.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.BrandDetailsAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.brand.BrandDetailsModel;
import com.qualero.living.data_source.network.product.Product;
import com.qualero.living.data_source.network.product.ProductList;
import com.qualero.living.data_source.network.product.ProductResult;
import com.qualero.living.repo.CartRepo;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private View loadingContainer, noConLayout, retryBtn;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    private CartRepo mRepository;
    /**
     * False until the grid adapter exists. showDataMethod uses it to choose between building a new
     * adapter and updating the current one, and a refresh sets it back to false so the grid is
     * rebuilt.
     */
    private Boolean isLoaded;
    private List<ProductList> mList;
    private int brandId;
    private String deviceId, lang, token, brandName, brandDesc, brandImg;
    private BrandDetailsAdapter mAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    private SharedPreferences.Editor editor, currEditor, addressEditor;
    private SharedPreferences linkPrefs;
    /**
     * page is the last page requested and starts at 1. maxPage is copied from every product
     * response. totalCount mirrors the live cart count shown in the toolbar badge.
     */
    private int maxPage, page = 1, totalCount = 0;
    private boolean fromDetails = false;
    /**
     * Set to true just before a product request and back to false when its response arrives, so
     * the scroll listener cannot queue a second page while one is pending.
     */
    private boolean isLoadingPage = false;

    private AppCompatTextView cartCountTv;

    private final boolean stopScrollListener;

    public BrandDetailsActivity() {
        stopScrollListener = false;
        isLoaded = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_brand_details);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // brand_id falls back to 0 when the extra is missing. The name, description and image
        // extras are replaced once loadBrandData succeeds.
        brandId = getIntent().getIntExtra("brand_id", 0);
        brandName = getIntent().getStringExtra("brand_name");
        brandDesc = getIntent().getStringExtra("brand_desc");
        brandImg = getIntent().getStringExtra("brand_img");
        fromDetails = getIntent().getBooleanExtra("from_details", false);
        //initialize toolbar
        initToolbar();
        recyclerView = findViewById(R.id.details_rv);
        loadingContainer = findViewById(R.id.loading_container);
        noConLayout = findViewById(R.id.con_layout);
        noConIcon = findViewById(R.id.con_img);
        noConMsg = findViewById(R.id.con_tv);
        retryBtn = findViewById(R.id.con_btn);
        mRefreshLayout = findViewById(R.id.refresh_view);

        // This ANDROID_ID value is sent as the device id with every brand, product and logout
        // request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPrefs sharedPrefs = new SharedPrefs(this);
        lang = sharedPrefs.getLocale();

        SharedPreferences sharedPrefsProfile = getSharedPreferences("user_info", MODE_PRIVATE);
        SharedPreferences currPrefs = getSharedPreferences("currency_prefs", MODE_PRIVATE);
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        SharedPreferences addressPrefs = getSharedPreferences("address_info", MODE_PRIVATE);

        currEditor = currPrefs.edit();
        addressEditor = addressPrefs.edit();

        editor = sharedPrefsProfile.edit();
        // The token is an empty string when no token has been stored; it is passed unchanged to
        // every request.
        token = sharedPrefsProfile.getString("token", "");

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black));

        // A refresh restarts paging at page 1 and clears isLoaded, so the next response builds a
        // new adapter. It does not call loadBrandData again, so the header keeps the brand values
        // already held in the fields.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(this)) {
                // When the static base URL is unset, it is restored from the links_info
                // preferences together with the app key and SMS type before any request is made.
                // loadBrandData and loadDataFromApi repeat the same step.
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }
                page = 1;
                // Empties the current list and starts a fresh one. showDataMethod replaces mList
                // with the new page's list anyway.
                if (mList != null && !mList.isEmpty()) {
                    mList.clear();
                    mList = new ArrayList<>();
                }
                isLoaded = false;
                loadDataFromApi(page);
            } else {
                // When offline, the spinner is stopped and a no-connection toast is shown instead
                // of loading.
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
            }
        });

        initScrollListener();

        // Loading starts only when the device is online. Otherwise the screen stays empty until a
        // pull-to-refresh succeeds.
        if (Functions.isNetworkAvailable(this)) {
            loadBrandData();
        }
    }

    private void initToolbar() {
        View toolBar = findViewById(R.id.toolbar);
        View cartBtnLayout = toolBar.findViewById(R.id.nav_end_btn);
        View backBtnLayout = toolBar.findViewById(R.id.nav_start_btn);
        AppCompatImageView startIcon = toolBar.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = toolBar.findViewById(R.id.nav_logo);
        AppCompatTextView toolbarTitle = toolBar.findViewById(R.id.toolbar_title);
        AppCompatImageView endIcon = toolBar.findViewById(R.id.end_icon);
        cartCountTv = toolBar.findViewById(R.id.cartcount);

        navLogo.setVisibility(View.GONE);

        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(R.string.str_brands));

        startIcon.setImageResource(R.drawable.ic_back_en);

        cartBtnLayout.setVisibility(View.VISIBLE);
        endIcon.setImageResource(R.drawable.ic_cart);

        try {
            mRepository = new CartRepo(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cart count is observed for the activity's lifecycle. A count of zero fades out and
        // hides the badge; any other count fades it in and shows the number, for example 3 shows
        // "3".
        mRepository.getAllCartCount().observe(this, cartCount -> {
            if (cartCount != null) {
                if (cartCountTv == null) return;
                if (cartCount == 0) {
                    cartCountTv.animate().alpha(0.0f).setDuration(100).start();
                    cartCountTv.setVisibility(View.INVISIBLE);
                    totalCount = 0;
                } else {
                    cartCountTv.animate().alpha(1.0f).setDuration(100).start();
                    totalCount = cartCount;
                    cartCountTv.setVisibility(View.VISIBLE);
                    cartCountTv.setText(String.valueOf(totalCount));
                }
            }
        });

        cartBtnLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, CartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        backBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrandDetailsActivity.this.finish();
            }
        });

    }

    /**
     * On each scroll, while online and no page is loading, the next page is requested once the
     * last item is fully visible. The cast to LinearLayoutManager holds because the grid manager
     * set in showDataMethod extends it.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Functions.isNetworkAvailable(BrandDetailsActivity.this)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (!isLoadingPage && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                        // page increases even when no request follows. For example, with maxPage 3
                        // and page 3, another scroll to the end sets page to 4 and sends nothing.
                        page++;
                        if (page <= maxPage) {
                            loadDataFromApi(page);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the brand's name, content and image. On status 0 it stores them and loads the
     * current page of products. On status 2 it logs out, signing out of Firebase first when
     * SMS_TYPE is 1. Any other status, or a null model, shows the no-content view.
     */
    private void loadBrandData() {
        if (Functions.isNetworkAvailable(this)) {
            noConLayout.setVisibility(View.GONE);
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            YLServiceClient service = new YLServiceClient();
            service.getBrandDetailsRequest(brandId, deviceId, token, lang, Constant.APP_KEY).observe(Functions.getViewLifecycleOwner(this), new Observer<BrandDetailsModel>() {
                @Override
                public void onChanged(BrandDetailsModel brandModel) {
                    if (brandModel != null) {
                        if (brandModel.getStatus() == 0) {
                            BrandDetailsActivity.this.brandName = brandModel.getResult().getBrandName();
                            BrandDetailsActivity.this.brandDesc = brandModel.getResult().getBrandContent();
                            BrandDetailsActivity.this.brandImg = brandModel.getResult().getBrandImage();
                            // The brand fields must be set before this call, because the first
                            // product page builds the adapter from them.
                            loadDataFromApi(page);
                        } else if (brandModel.getStatus() == 2) {
                            if (Constant.SMS_TYPE == 1) {
                                FirebaseAuth.getInstance().signOut();
                                logoutMethod(BrandDetailsActivity.this.deviceId, BrandDetailsActivity.this.token, lang);
                            } else {
                                logoutMethod(BrandDetailsActivity.this.deviceId, BrandDetailsActivity.this.token, lang);
                            }
                        } else {
                            noContentMethod();
                        }
                    } else {
                        noContentMethod();
                    }
                }
            });
        }

    }

    /**
     * Requests one page of products for brandId, passing 0 for the other two numeric filter
     * arguments. Every response clears isLoadingPage, stops the refresh spinner and hides the
     * loader before its status is checked. A status other than 0 or 2 leaves the grid as it was.
     */
    private void loadDataFromApi(int mPage) {
        if (Functions.isNetworkAvailable(this)) {
            noConLayout.setVisibility(View.GONE);
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            YLServiceClient service = new YLServiceClient();
            // Set before the request so the scroll listener sees a page in flight until onChanged
            // resets the flag.
            isLoadingPage = true;
            service.productRequest(deviceId, token, lang, Constant.APP_KEY, 0, brandId, 0, mPage).observe(Functions.getViewLifecycleOwner(this), new Observer<Product>() {
                @Override
                public void onChanged(Product productArgs) {
                    isLoadingPage = false;
                    mRefreshLayout.setRefreshing(false);
                    loadingContainer.setVisibility(View.GONE);
                    if (productArgs != null) {
                        if (productArgs.getStatus() == 0) {
                            showDataMethod(productArgs.getResult(), mPage);
                        } else if (productArgs.getStatus() == 2) {
                            if (Constant.SMS_TYPE == 1) {
                                FirebaseAuth.getInstance().signOut();
                                logoutMethod(BrandDetailsActivity.this.deviceId, BrandDetailsActivity.this.token, lang);
                            } else {
                                logoutMethod(BrandDetailsActivity.this.deviceId, BrandDetailsActivity.this.token, lang);
                            }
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
     * Takes one page of results. maxPage and mList are overwritten from it, so mList only ever
     * holds the latest page. The first call builds the adapter with the brand header; later calls
     * pass the page and maxPage to updateList. A null result shows the no-connection layout.
     */
    private void showDataMethod(ProductResult result, int mPage) {
        if (result != null) {
            maxPage = result.getMaxPage();
            mList = result.getList();

            recyclerView.setVisibility(View.VISIBLE);
            if (!isLoaded) {
                mAdapter = new BrandDetailsAdapter(this, brandName, brandDesc, brandImg);
                // The column count comes from Functions.calculateNoOfColumns with 200 as its size
                // argument, so wider screens get more product columns.
                GridLayoutManager mLayoutManager = new GridLayoutManager(this, Functions.calculateNoOfColumns(this, 200), GridLayoutManager.VERTICAL, false);
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // the header at position 0 spans the whole row
                        if (i == 0) {
                            return mLayoutManager.getSpanCount();
                        }
                        return 1;
                    }
                });
                mAdapter.setList(mList);
                // With nested scrolling disabled, the RecyclerView handles its own scroll events,
                // which the end-of-list listener relies on.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(mAdapter);
                isLoaded = true;
            } else {
                mAdapter.updateList(mList, mPage, maxPage);
            }
        } else {
            noConLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a logout request. Status 0 or 2 clears the user and address preferences and opens
     * login; any other status shows the server's message. Any exception, including one from a null
     * response, hides the loader and shows a generic error.
     */
    private void logoutMethod(String mDeviceId, String mToken, String mLang) {

        YLServiceClient service = new YLServiceClient();
        service.logoutRequest(mLang, mDeviceId, mToken).observe(Functions.getViewLifecycleOwner(this), logout -> {
            try {
                loadingContainer.setVisibility(View.VISIBLE);
                if (logout.getStatus() == 0 || logout.getStatus() == 2) {
                    editor.clear();
                    editor.commit();

                    addressEditor.clear();
                    addressEditor.commit();

                    goToLogin();
                } else {
                    Functions.showSnackBarFragment(this, logout.getMessage());
                    loadingContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                loadingContainer.setVisibility(View.GONE);
                e.printStackTrace();
                Functions.showSnackBarFragment(this, getResources().getString(R.string.str_logout_error_msg));
            }
        });
    }

    /**
     * Clears the user_info, address_info and currency_prefs preferences, so user and address data
     * end up cleared twice when coming from logoutMethod. It then starts LoginActivity with
     * CLEAR_TASK and NEW_TASK, which drops the existing back stack.
     */
    private void goToLogin() {
        editor.clear();
        editor.commit();

        addressEditor.clear();
        addressEditor.commit();

        currEditor.clear();
        currEditor.commit();

        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromScreen", 0);
        startActivity(intent);
    }

    /**
     * Hides the loader and shows the shared empty-state layout with a no-content icon and the
     * str_no_favorite text. The retry button is hidden, so the user can only pull to refresh.
     */
    private void noContentMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);

        noConIcon.setImageResource(R.drawable.ic_no_content);
        noConMsg.setText(getResources().getString(R.string.str_no_favorite));
        retryBtn.setVisibility(View.GONE);
    }
}
