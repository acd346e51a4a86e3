/*
 * Shows one category either as tabs of its sections or, when the category has no sections, as a
 * paged grid of its products. onCreate reads the device id, locale, token and category id, sets up
 * the toolbar and the scroll listener, and then requests sections, or shows a retry panel when
 * offline. A section response with items builds a ViewPager2 whose first tab is a synthetic "all"
 * entry. An empty section list falls through to loadDataFromApi, which fetches product pages into
 * the grid, with the scroll listener requesting later pages up to maxPage. A status of 2 from
 * either request starts a logout that clears stored user data and opens the login screen.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.MainTabsAdapter;
import com.qualero.living.adapter.ProductAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.logout.Logout;
import com.qualero.living.data_source.network.product.Product;
import com.qualero.living.data_source.network.product.ProductList;
import com.qualero.living.data_source.network.product.ProductResult;
import com.qualero.living.data_source.network.section.SectionItem;
import com.qualero.living.data_source.network.section.SectionModel;
import com.qualero.living.data_source.network.section.SectionResult;
import com.qualero.living.repo.CartRepo;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class CategorySectionsActivity extends BaseActivity {

    /**
     * Four preference files opened in onCreate; linkPrefs supplies the base URL, app key and SMS
     * mode whenever the client's static base URL is still null.
     */
    private SharedPreferences userPrefs, currencyPrefs, addressPreferences,
            linkPrefs;
    /**
     * Editors used by the logout path to wipe the user, address and currency preference files.
     */
    private SharedPreferences.Editor editor, addressEditor, currEditor;
    /**
     * loadingContainer is the progress overlay; vpContainer holds the tab pager and is hidden once
     * the product grid takes over.
     */
    private View loadingContainer, vpContainer;
    private String token;
    private String deviceId;
    private String lang;
    private View noConLayout;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;
    private AppCompatTextView cartCountTv;
    private View retryBtn;
    private RecyclerView productRV;
    private ProductAdapter mAdapter;
    private CartRepo mRepository;
    /**
     * Mirrors the latest non-zero cart count from the repository and is reset to 0 when the cart
     * empties.
     */
    private int totalCount = 0;
    /**
     * Last product page requested, starting at 1; the scroll listener increments it before
     * comparing it with maxPage.
     */
    private int page = 1;
    /**
     * Taken from each successful product response and used as the upper bound for paging.
     */
    private int maxPage;
    /**
     * Category id from the "category_id" extra, defaulting to 0; it is sent both as the section
     * parent and as the product category.
     */
    private int parentID;
    /**
     * Holds only the page most recently returned, replaced on each response rather than
     * accumulated here, and handed to the adapter.
     */
    private List<ProductList> mList = new ArrayList<>();
    /**
     * False until the first non-empty product page creates the adapter and grid; later pages go
     * through updateList instead.
     */
    private Boolean isLoaded = false;
    /**
     * True while a product request is outstanding, so that scroll events cannot start a second
     * request for the next page.
     */
    private boolean isPageLoading = false;
    private final boolean stopScrollListener = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_category_section);
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The ANDROID_ID and the stored locale are sent with every request made by this screen.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        lang = new SharedPrefs(this).getLocale();
        // this is the shared preference for the user information
        userPrefs = getSharedPreferences("user_info", MODE_PRIVATE);
        // this is the shared preference for the currency
        currencyPrefs = getSharedPreferences("currency_prefs", MODE_PRIVATE);
        // this is the shared preference for the links
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        // this is the shared preference for the address
        addressPreferences = getSharedPreferences("address_info", MODE_PRIVATE);
        currEditor = currencyPrefs.edit();
        addressEditor = addressPreferences.edit();
        editor = userPrefs.edit();
        // An empty string is used when no token is stored.
        token = userPrefs.getString("token", "");
        parentID = getIntent().getIntExtra("category_id", 0);
        // Views must be looked up before initToolbar and initScrollListener, which use
        // cartCountTv, productRV and the other fields set here.
        loadingContainer = findViewById(R.id.loading_container);
        noConLayout = findViewById(R.id.con_layout);
        noConIcon = findViewById(R.id.con_img);
        noConMsg = findViewById(R.id.con_tv);
        retryBtn = findViewById(R.id.con_btn);
        productRV = findViewById(R.id.section_itm_rv);
        vpContainer = findViewById(R.id.vp_container);
        initToolbar();
        initScrollListener();
        // When online, the flow starts with the section request; when offline, the no-connection
        // panel's retry button reruns that same request.
        if (Functions.isNetworkAvailable(this)) {
            loadSectionsFromApi();
        } else {
            noConnectionMethod();
        }
    }

    //__________________________________________________________________________________________________
    private void initToolbar() {
        // The toolbar title comes from the "category_name" extra passed by the caller.
        String title = getIntent().getStringExtra("category_name");
        View toolbar = findViewById(R.id.toolbar);
        View endBtn = toolbar.findViewById(R.id.nav_end_btn);
        AppCompatImageView endIcon = toolbar.findViewById(R.id.end_icon);
        View startBtn = toolbar.findViewById(R.id.nav_start_btn);
        AppCompatImageView startIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatImageView logoImg = toolbar.findViewById(R.id.nav_logo);
        AppCompatTextView titleTv = toolbar.findViewById(R.id.toolbar_title);
        cartCountTv = toolbar.findViewById(R.id.cartcount);
        //__________
        logoImg.setVisibility(View.GONE);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        startIcon.setImageResource(R.drawable.ic_back_en);
        endIcon.setImageResource(R.drawable.ic_cart);
        //__________
        try {
            // The cart repository is built on the application instance, and its count LiveData
            // drives the badge below.
            mRepository = new CartRepo(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Observed for this activity's lifecycle: null is ignored, 0 fades and hides the badge,
        // and any other value shows it, so a count of 3 displays "3".
        mRepository.getAllCartCount().observe(this, data -> {
            if (data != null) {
                if (cartCountTv == null) {
                    return;
                }
                if (data == 0) {
                    cartCountTv.animate().alpha(0.0f).setDuration(100).start();
                    cartCountTv.setVisibility(View.INVISIBLE);
                    totalCount = 0;
                } else {
                    cartCountTv.animate().alpha(1.0f).
                            setDuration(100).start();
                    totalCount = data;
                    cartCountTv.setVisibility(View.VISIBLE);
                    cartCountTv.setText(String.valueOf(totalCount));
                }
            }
        });
        //__________
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes this screen and returns to the previous one.
                finish();
            }
        });
        //__________
        endBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, CartActivity.class);
            // The cart screen is started with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    //__________________________________________________________________________________________________
    private void initScrollListener() {
        productRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging is attempted only while the network is available.
                if (Functions.isNetworkAvailable(CategorySectionsActivity.this)) {
                    if (!stopScrollListener) {
                        // The cast holds because the grid's GridLayoutManager is a subclass of
                        // LinearLayoutManager.
                        LinearLayoutManager layoutManager =
                                ((LinearLayoutManager) recyclerView.getLayoutManager());
                        if (layoutManager != null) {
                            // The bottom is reached when the last fully visible position equals
                            // the adapter count minus one, so with 20 items position 19 must be
                            // fully visible.
                            if (!isPageLoading
                                    && layoutManager.findLastCompletelyVisibleItemPosition()
                                    == mAdapter.getItemCount() - 1) {
                                //bottom of list!
                                page++;
                                // With maxPage 3, reaching the bottom on page 3 raises page to 4
                                // and sends no request; each further bottom hit raises it again
                                // without loading.
                                if (page <= maxPage) {
                                    loadDataFromApi(page);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //__________________________________________________________________________________________________
    private void loadSectionsFromApi() {
        if (Functions.isNetworkAvailable(this)) {
            noConLayout.setVisibility(View.GONE);
            // This restores the client's static settings from links_info when the base URL is
            // null; loadDataFromApi repeats the same block.
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            YLServiceClient client = new YLServiceClient();
            LiveData<SectionModel> call = client.sectionRequest(deviceId, token, lang,
                    Constant.APP_KEY, parentID);
            // Any response hides the loading overlay and shows the pager container. Status 0
            // builds the tabs, status 2 forces a logout (signing out of FirebaseAuth first when
            // SMS_TYPE is 1), and other statuses are only logged.
            call.observe(this, model -> {
                loadingContainer.setVisibility(View.GONE);
                vpContainer.setVisibility(View.VISIBLE);
                if (model != null) {
                    if (model.getStatus() == 0) {
                        showSectionMethod(model.getResult());
                    } else if (model.getStatus() == 2) {
                        if (Constant.SMS_TYPE == 1) {
                            FirebaseAuth.getInstance().signOut();
                            logoutMethod(deviceId, token, lang);
                        } else {
                            logoutMethod(deviceId, token, lang);
                        }
                    } else {
                        Log.e("mainRequest", "حدث خطأ ما!");
                    }
                } else {
                    loadingContainer.setVisibility(View.GONE);
                }
            });
        } else {
            loadingContainer.setVisibility(View.GONE);
        }
    }

    //__________________________________________________________________________________________________
    private void showSectionMethod(SectionResult result) {
        // A null result or an empty item list means the category has no sections, so its products
        // are loaded directly into the grid, starting from the current page.
        if (result == null || (result.getItems() == null || result.getItems().isEmpty())) {
            loadingContainer.setVisibility(View.VISIBLE);
            loadDataFromApi(page);
            return;
        }
        ViewPager2 pager = findViewById(R.id.main_view_pager);
        TabLayout tabLayout = findViewById(R.id.main_tab_layout);
        // A synthetic first tab for parentID itself, titled with the "all" string, lets tab 0 show
        // the whole category before the server's sections.
        SectionItem item = new SectionItem(parentID, 0, parentID, 0, 0, 0,
                getString(R.string.str_tab_all), "", "", null);
        List<SectionItem> data = new ArrayList<>();
        data.add(item);
        data.addAll(result.getItems());
        pager.setAdapter(new MainTabsAdapter(this, data));
        pager.setCurrentItem(0);
        // The mediator labels each tab with the title of the section at the same index; it is
        // attached after the adapter is set so that the tabs match the pages.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> tab.setText(data.get(position).getSectionTitle()));
        mediator.attach();
    }

    //__________________________________________________________________________________________________
    private void loadDataFromApi(int mPage) {
        if (Functions.isNetworkAvailable(this)) {
            noConLayout.setVisibility(View.GONE);
            // The pager container is hidden because the product grid replaces the tabs in this
            // mode.
            vpContainer.setVisibility(View.GONE);
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            requestProductPage(mPage);
        } else {
            loadingContainer.setVisibility(View.GONE);
        }
    }

    //__________________________________________________________________________________________________
    private void requestProductPage(int page) {
        YLServiceClient client = new YLServiceClient();
        // Requests products of the category parentID for the given page, with the two extra filter
        // arguments fixed at 0.
        LiveData<Product> call = client.productRequest(deviceId, token, lang, Constant.APP_KEY,
                parentID, 0, 0, page);
        // The flag is set before observing, so that scrolling during the request cannot trigger
        // another page load.
        isPageLoading = true;
        call.observe(this, new Observer<Product>() {
            @Override
            public void onChanged(Product productArgs) {
                // The flag is cleared on any response, including a null one, so paging can resume
                // afterwards.
                isPageLoading = false;
                loadingContainer.setVisibility(View.GONE);
                if (productArgs != null) {
                    // Same status handling as the section request: 0 shows the data and 2 forces a
                    // logout; other statuses are ignored here.
                    if (productArgs.getStatus() == 0) {
                        showDataMethod(productArgs.getResult());
                    } else if (productArgs.getStatus() == 2) {
                        if (Constant.SMS_TYPE == 1) {
                            FirebaseAuth.getInstance().signOut();
                            logoutMethod(deviceId, token, lang);
                        } else {
                            logoutMethod(deviceId, token, lang);
                        }
                    }
                } else {
                    loadingContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    //__________________________________________________________________________________________________
    private void showDataMethod(ProductResult result) {
        // A null result or an empty list shows the no-content panel, which also hides productRV,
        // so an empty later page replaces the grid.
        if (result != null && !result.getList().isEmpty()) {
            mList = result.getList();
            maxPage = result.getMaxPage();
            productRV.setVisibility(View.VISIBLE);
            if (!isLoaded) {
                mAdapter = new ProductAdapter(this);
                mAdapter.setList(mList);
                // The column count comes from Functions.calculateNoOfColumns using a target column
                // width of 200dp.
                int columnWidthDp = 200;
                GridLayoutManager manager = new GridLayoutManager(this,
                        Functions.calculateNoOfColumns(this, columnWidthDp),
                        RecyclerView.VERTICAL, false);
                // Nested scrolling is disabled on the product list.
                productRV.setNestedScrollingEnabled(false);
                productRV.setLayoutManager(manager);
                productRV.setAdapter(mAdapter);
                isLoaded = true;
            } else {
                // Later pages go to the existing adapter together with the current page and
                // maxPage.
                mAdapter.updateList(mList, page, maxPage);
            }
        } else {
            noContentMethod();
        }
    }

    //__________________________________________________________________________________________________
    private void logoutMethod(String mDeviceId, String mToken, String mLang) {
        YLServiceClient client = new YLServiceClient();
        LiveData<Logout> call = client.logoutRequest(mLang, mDeviceId, mToken);
        // The response is observed through Functions.getViewLifecycleOwner(this), not directly on
        // the activity.
        call.observe(Functions.getViewLifecycleOwner(this), logout -> {
            try {
                loadingContainer.setVisibility(View.VISIBLE);
                // Statuses 0 and 2 are both treated as logged out, so the user and address data
                // are cleared and the login screen opens. Other statuses show the server's
                // message, and a null response throws inside the try, which shows the generic
                // logout error.
                if ((logout.getStatus() == 0) || (logout.getStatus() == 2)) {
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
                Functions.showSnackBarFragment(this, getResources()
                        .getString(R.string.str_logout_error_msg));
            }
        });
    }

    //__________________________________________________________________________________________________
    private void goToLogin() {
        // goToLogin clears the user and address preferences again and also the currency
        // preferences; commit writes them synchronously, so they are empty before LoginActivity
        // starts.
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so Back on the login
        // screen cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tells LoginActivity it was opened with a fromScreen value of 0.
        intent.putExtra("fromScreen", 0);
        startActivity(intent);
    }

    //__________________________________________________________________________________________________
    private void noConnectionMethod() {
        loadingContainer.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_connection);
        noConMsg.setText(getResources().getText(R.string.str_no_connection));
        retryBtn.setVisibility(View.VISIBLE);
        // Retry checks the network again: if it is up, it shows the loading overlay and reruns the
        // section request; if not, it shows a toast.
        retryBtn.setOnClickListener(view -> {
            if (Functions.isNetworkAvailable(this)) {
                loadingContainer.setVisibility(View.VISIBLE);
                loadSectionsFromApi();
            } else {
                Functions.showCustomToast(this, getResources()
                        .getString(R.string.str_no_connection), 0);
            }
        });
    }

    //__________________________________________________________________________________________________
    private void noContentMethod() {
        // Reuses the no-connection panel with the no-content icon and message, and hides the retry
        // button because nothing is retried here.
        loadingContainer.setVisibility(View.GONE);
        productRV.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConIcon.setImageResource(R.drawable.ic_no_content);
        noConMsg.setText(getResources().getText(R.string.str_no_favorite));
        retryBtn.setVisibility(View.GONE);
    }

}
