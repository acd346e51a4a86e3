/*
 * Shows the user's saved addresses, fetched from the network service, and lets the user add, edit
 * or delete them; when opened with "from_cart" a tapped address is returned to the caller instead.
 * onCreate reads the device id, token and locale once, binds views and calls fetchAddressData,
 * whose LiveData observer routes on the response status to showAddressData, noAddressesMethod or
 * showErrorBS. Adding and editing go through MapsActivity via activityLauncher, and a positive
 * result triggers a fresh fetch. Deleting passes through a confirmation dialog to removeAddress,
 * which drops the row locally on success. Status 2 from either request leads to goToLogin, which
 * wipes stored user data.
 */
package com.qualero.living.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qualero.living.R;
import com.qualero.living.adapter.AddressAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.address.AddressResult;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.ui.fragment.AddressDetailsFragment;
import com.qualero.living.ui.fragment.MapFragment;
import com.qualero.living.utils.BetterActivityResult;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.List;
import java.util.Objects;

/**
 * Implements the adapter's row-click and delete callbacks; showAddressData passes this activity as
 * both listeners, so onViewClicked and onDeleteClicked receive adapter positions into mModelList.
 */
public class AddressActivity extends BaseActivity implements AddressAdapter.OnViewClickInterface, AddressAdapter.OnDeleteInterface {
    private ExtendedFloatingActionButton addAddressBtn;
    /**
     * fromCart comes from the launching intent; isFetched becomes true only after a status-0 fetch
     * and decides whether pull-to-refresh may refetch.
     */
    private boolean fromCart = false, isFetched = false;
    private AddressAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private View noConLayout, deleteLoading, conBtn, loadingContainer;
    private AppCompatTextView noConTv, conBtnTitle;
    private AppCompatImageView noConImageView, conBtnImage;
    /**
     * The same list reference is handed to the adapter, and removeAddress mutates it before
     * notifying the adapter, so positions here and in the adapter must stay aligned.
     */
    private List<AddressResult> mModelList;
    private Dialog confirmDialog, errorBS;
    /**
     * Read once in onCreate and passed unchanged to every fetch and delete request.
     */
    private String deviceId = "", token = "", lang = "";
    private SharedPreferences userPrefs, linkPrefs, currencyPrefs, addressPreferences;
    /**
     * These editors are used only by goToLogin, which clears all three preference files.
     */
    private SharedPreferences.Editor editor, currEditor, addressEditor;
    private Intent intent;
    /**
     * Built as a field initializer, so the launcher exists before any add or edit flow calls
     * launch on it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_address);
        // EdgeToEdge lets content draw behind the system bars, so the root view is padded by their
        // insets to keep the toolbar and list visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The ANDROID_ID value is sent with every address request alongside the token and locale.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        fromCart = getIntent().getBooleanExtra("from_cart", false);

        String toolBarTitle = getResources().getString(R.string.str_addresses);

        userPrefs = getSharedPreferences("user_info", MODE_PRIVATE);
        linkPrefs = getApplicationContext().getSharedPreferences("links_info", 0);
        currencyPrefs = getSharedPreferences("currency_prefs", MODE_PRIVATE);
        addressPreferences = getSharedPreferences("address_info", MODE_PRIVATE);
        currEditor = currencyPrefs.edit();
        editor = userPrefs.edit();
        addressEditor = addressPreferences.edit();

        token = userPrefs.getString("token", "");
        lang = new SharedPrefs(this).getLocale();

        View toolbar = findViewById(R.id.toolbar);
        AppCompatImageView imgBack = toolbar.findViewById(R.id.start_icon);
        AppCompatImageView logo = toolbar.findViewById(R.id.nav_logo);
        AppCompatTextView title = toolbar.findViewById(R.id.toolbar_title);
        View navEndBtn = toolbar.findViewById(R.id.nav_end_btn);
        View navBackBtn = toolbar.findViewById(R.id.nav_start_btn);
        recyclerView = findViewById(R.id.addresses_rv);

        noConLayout = findViewById(R.id.con_layout);
        noConTv = findViewById(R.id.con_tv);
        noConImageView = findViewById(R.id.con_img);

        conBtn = findViewById(R.id.con_btn);
        conBtnTitle = findViewById(R.id.btn_title);
        conBtnImage = findViewById(R.id.btn_icon);
        deleteLoading = findViewById(R.id.loading_view);
        loadingContainer = findViewById(R.id.loading_container);

        addAddressBtn = findViewById(R.id.add_new_address_btn);

        imgBack.setImageResource(R.drawable.ic_back_en);

        navEndBtn.setVisibility(View.INVISIBLE);

        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(toolBarTitle);

        navBackBtn.setOnClickListener(v -> finish());

        mRefreshLayout = findViewById(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));

        mRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.black);
        // Refetching is allowed only after a successful load; otherwise the spinner is stopped at
        // once. The static place ids and coordinates of AddressDetailsFragment and MapFragment are
        // reset to 0 first, and the full-screen loader is hidden because the swipe spinner already
        // shows progress.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(this)) {
                if (isFetched) {
                    AddressDetailsFragment.placeAreaId = 0;
                    AddressDetailsFragment.placeCityId = 0;
                    MapFragment.placeLat = 0;
                    MapFragment.placeLang = 0;
                    loadingContainer.setVisibility(View.GONE);
                    fetchAddressData(deviceId, token, lang);
                } else {
                    mRefreshLayout.setRefreshing(false);
                }
            } else {
                mRefreshLayout.setRefreshing(false);
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
            }
        });

        // Three width buckets pick the divisors; for example a width of 480 gives 480 / 2 = 240,
        // 1080 gives (int) (1080 / 2.5) = 432, and 1440 gives 1440 / 3 = 480.
        int width, height;
        int screenWidth = Functions.getScreenWidth(this);
        if (screenWidth < 500) {
            width = (Functions.getScreenWidth(this) / 2);
            height = (Functions.getScreenHeight(this) / 8);
        } else if (screenWidth <= 1200) {
            width = (int) (Functions.getScreenWidth(this) / 2.5);
            height = (Functions.getScreenHeight(this) / 5);
        } else {
            width = (Functions.getScreenWidth(this) / 3);
            height = (Functions.getScreenHeight(this) / 5);
        }

        // Both dimensions take the computed width, so the empty-state image is square.
        noConImageView.getLayoutParams().width = width;
        noConImageView.getLayoutParams().height = width;

        // Reload the service links if the static config was cleared
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }

        // The full-screen loader covers the first load; every branch of fetchAddressData hides it
        // again.
        loadingContainer.setVisibility(View.VISIBLE);
        fetchAddressData(deviceId, token, lang);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int nearestHeight = screenWidth / 7;
        } else {
            int nearestHeight = screenWidth / 6;
        }
    }

    /**
     * Each call makes a new client and observes its LiveData tied to this activity's lifecycle.
     * Every callback first stops the refresh spinner and loader; a null response or an unknown
     * status changes nothing more. Offline, noDataMethod shows a retry button that calls back into
     * this method.
     */
    private void fetchAddressData(String mDeviceId, String mToken, String mLang) {
        if (Functions.isNetworkAvailable(this)) {
            noConLayout.setVisibility(View.GONE);
            YLServiceClient serviceClient = new YLServiceClient();
            serviceClient.addressRequest(mDeviceId, mToken, mLang).observe(this, address -> {
                mRefreshLayout.setRefreshing(false);
                loadingContainer.setVisibility(View.GONE);
                if (address != null) {
                    // Status 0 carries the list, status 1 means the user has no addresses, and
                    // status 2 is handled like a session failure that ends in goToLogin.
                    if (address.getStatus() == 0) {
                        showAddressData(address.getResult());
                        isFetched = true;

                        loadingContainer.setVisibility(View.GONE);
                    } else if (address.getStatus() == 1) {
                        isFetched = false;
                        loadingContainer.setVisibility(View.GONE);
                        noAddressesMethod();
                    } else if (address.getStatus() == 2) {
                        recyclerView.setVisibility(View.GONE);
                        loadingContainer.setVisibility(View.GONE);
                        isFetched = false;
                        // The list is disabled here and re-enabled only by the error dialog's OK
                        // button, just before goToLogin.
                        Functions.disableEnable(false, recyclerView);
                        showErrorBS(address.getMessage(), getResources().getString(R.string.str_ok));
                    }
                }
            });
        } else {
            mRefreshLayout.setRefreshing(false);
            loadingContainer.setVisibility(View.GONE);
            noDataMethod(getResources().getString(R.string.str_no_connection), true, R.drawable.ic_no_connection);
        }
    }

    /**
     * Because the dialog is neither cancellable nor closed by an outside touch, its OK button is
     * the only way out, and that button always ends in goToLogin. Any exception from show() is
     * printed and the dialog simply does not appear.
     */
    private void showErrorBS(String msg, String btnMsg) {
        errorBS = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(errorBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        @SuppressLint("InflateParams")
        View bottomDialog = LayoutInflater.from(this).inflate(
                R.layout.custom_error_layout,
                this.findViewById(R.id.bottom_sheet_container)
        );

        AppCompatTextView msgTv = bottomDialog.findViewById(R.id.msg_tv);
        View btnOk = bottomDialog.findViewById(R.id.ok_btn);
        AppCompatTextView btnTitle = bottomDialog.findViewById(R.id.btn_title);

        msgTv.setText(msg);
        btnTitle.setText(btnMsg);

        btnOk.setOnClickListener(v -> {
            // Guards against a second tap after the dialog is already gone, so goToLogin runs once
            // per shown dialog.
            if (errorBS != null && errorBS.isShowing()) {
                errorBS.dismiss();
                errorBS.cancel();
                Functions.disableEnable(true, recyclerView);
                goToLogin();
            }
        });

        errorBS.setContentView(bottomDialog);
        errorBS.setCancelable(false);
        errorBS.setCanceledOnTouchOutside(false);

        try {
            errorBS.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the user_info, address_info and currency_prefs files with commit, which writes
     * synchronously, so the cleared values are stored before LoginActivity starts; links_info is
     * left intact. Favorites and cart rows are deleted only when their counts are nonzero, and a
     * NullPointerException there is printed and skipped. NEW_TASK with CLEAR_TASK removes every
     * activity of the task, so back cannot return here.
     */
    private void goToLogin() {
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();
        try {
            if (MainActivity.roomDatabase.favoriteDao().countFavorite() != 0) {
                MainActivity.roomDatabase.favoriteDao().deleteAll();
            }
            if (MainActivity.roomDatabase.cartDao().countCart() != 0) {
                MainActivity.roomDatabase.cartDao().deleteAll();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 1);
        startActivity(intent);
        finish();
    }

    /**
     * A non-empty list gets a new adapter and layout manager on each call, replacing any earlier
     * one, and shows the floating add button; an empty list switches to the no-address state
     * instead.
     */
    private void showAddressData(List<AddressResult> result) {
            mModelList = result;
        if (mModelList.size() > 0) {

            addressFoundMethod();

            mAdapter = new AddressAdapter(this, mModelList, fromCart, this, this);
            layoutManager = new LinearLayoutManager(this);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mAdapter);

            addAddressBtn.setVisibility(View.VISIBLE);
            addAddressBtn.setOnClickListener(v -> openAddAddressActivityForResult());
        } else
            noAddressesMethod();


    }

    /**
     * Reuses the no-connection layout as an empty state. The floating add button is hidden, so
     * conBtn becomes the only way to open the add flow; its icon is set but stays hidden.
     */
    public void noAddressesMethod() {
        loadingContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        noConLayout.setVisibility(View.VISIBLE);
        noConTv.setText(getResources().getString(R.string.str_no_address));
        noConImageView.setImageResource(R.drawable.ic_add_address);
        conBtnImage.setVisibility(View.GONE);
        conBtnImage.setImageResource(R.drawable.ic_plus);
        conBtn.setVisibility(View.VISIBLE);
        conBtnTitle.setText(getResources().getString(R.string.str_add_new_address));
        addAddressBtn.setVisibility(View.GONE);
        // go add address activity
        conBtn.setOnClickListener(v -> openAddAddressActivityForResult());
    }

    /**
     * Called only when the fetched list is non-empty; it swaps the empty or error layout for the
     * list.
     */
    public void addressFoundMethod() {
        recyclerView.setVisibility(View.VISIBLE);
        noConLayout.setVisibility(View.GONE);

        loadingContainer.setVisibility(View.GONE);
    }

    /**
     * Builds a "Country - City - Description" string and a fee string that joins the fee and
     * currency code with no separator.
     */
    public void goToDetailsMethod(int position, Integer addressId) {
        String address = mModelList.get(position).getAddressCountryName()
                + " - "
                + mModelList.get(position).getAddressCity()
                + " - "
                + mModelList.get(position).getAddressDescription();

        String finalDeliveryFee = mModelList.get(position).getAddressDeliveryFees() + mModelList.get(position).getAddressDeliveryFeesCurrencyCode();
    }

    /**
     * hasBtn decides whether a Retry button is offered; without it the button becomes INVISIBLE,
     * which keeps its layout space. Retry re-checks the network and shows the loader before
     * refetching, or only shows a snackbar when still offline.
     */
    public void noDataMethod(String msg, boolean hasBtn, int im) {
        noConLayout.setVisibility(View.VISIBLE);
        noConTv.setText(msg);
        noConImageView.setImageResource(im);
        conBtnImage.setImageResource(R.drawable.ic_retry);
        if (hasBtn) {
            conBtn.setVisibility(View.VISIBLE);
            conBtnTitle.setText(getResources().getString(R.string.str_retry));
            conBtn.setOnClickListener(view -> {
                if (Functions.isNetworkAvailable(this)) {
                    loadingContainer.setVisibility(View.VISIBLE);
                    // Reload the service links if the static config was cleared
                    if (YLServiceClient.BASE_URL == null) {
                        YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                        Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                        Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                    }

                    fetchAddressData(deviceId, token, lang);
                } else {
                    Functions.showSnackBar(this, getResources().getString(R.string.str_no_connection), 7);
                }
            });
        } else {
            conBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * position and mAddressId are captured in the delete listener when the dialog is built, so
     * removeAddress receives the values from the moment the row's delete was tapped.
     */
    public void showConfirmationDialog(int position, int mAddressId) {

        confirmDialog = new Dialog(this, R.style.custom_style_dialog);

        Objects.requireNonNull(confirmDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        @SuppressLint("InflateParams")
        View bottomDialog = LayoutInflater.from(this).inflate(
                R.layout.custom_delete_dialog,
                this.findViewById(R.id.bottom_sheet_container)
        );

        View deleteBtn = bottomDialog.findViewById(R.id.delete_btn);
        View cancelBtn = bottomDialog.findViewById(R.id.cancel_btn);

        deleteBtn.setOnClickListener(v -> {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            // The list stays disabled and the delete loader stays visible until the removal
            // response arrives in removeAddress.
            deleteLoading.setVisibility(View.VISIBLE);
            Functions.disableEnable(false, recyclerView);

            // Reload the service links if the static config was cleared
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            removeAddress(position, mAddressId, deviceId, token, lang);
        });

        // Re-enables the list before closing; an outside touch also closes the dialog, but without
        // this call.
        cancelBtn.setOnClickListener(v -> {
            Functions.disableEnable(true, recyclerView);
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setContentView(bottomDialog);
        confirmDialog.setCanceledOnTouchOutside(true);

        confirmDialog.show();
    }

    // delete address
    private void removeAddress(int position, Integer mAddressId, String mDeviceId, String mToken, String mLang) {
        mRefreshLayout.setRefreshing(false);

        YLServiceClient serviceClient = new YLServiceClient();
        serviceClient.removeAddressRequest(mAddressId, mDeviceId, mToken, mLang).observe(this, address -> {
            deleteLoading.setVisibility(View.GONE);
            Functions.disableEnable(true, recyclerView);
            if (address != null) {
                if (address.getStatus() == 0) {
                    if (position < 0 || position >= mModelList.size()){
                        return;
                    }
                    mModelList.remove(position);
                    // notifyItemRangeChanged rebinds the rows that moved up; for example, deleting
                    // position 0 from three rows leaves size 2, so rows 0 and 1 are rebound.
                    mAdapter.notifyItemRemoved(position);
                    mAdapter.notifyItemRangeChanged(position, mModelList.size());

                    // Deleting the last row switches to the no-address state without another
                    // fetch.
                    if (mModelList.isEmpty()) {
                        // No addresses
                        noAddressesMethod();
                    }
                } else if (address.getStatus() == 2) {
                    recyclerView.setVisibility(View.GONE);
                    isFetched = false;
                    Functions.disableEnable(false, recyclerView);
                    showErrorBS(address.getMessage(), getResources().getString(R.string.str_ok));
                } else {
                    Functions.showSnackBar(this, " " + address.getMessage(), 7);
                }
            }
        });
    }

    // get result from map activity
    // launch activity method
    public void openAddAddressActivityForResult() {
        // Opens MapsActivity in add mode, prefilled with the user's mobile from user_info. Only
        // RESULT_OK with "isAdded" set triggers a refetch; RESULT_OK without a data intent makes
        // requireNonNull throw.
        Intent intent = new Intent(this, MapsActivity.class);
        intent.putExtra("toolbar_title", getResources().getString(R.string.str_add_address));
        intent.putExtra("btn_title", getResources().getString(R.string.str_add));
        intent.putExtra("mobile", userPrefs.getString("mobile", ""));

        intent.putExtra("isEdit", false);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (Objects.requireNonNull(result.getData()).getBooleanExtra("isAdded", false)) {
                    mRefreshLayout.setRefreshing(true);
                    // Reload the service links if the static config was cleared
                    if (YLServiceClient.BASE_URL == null) {
                        YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                        Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                        Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                    }
                    fetchAddressData(deviceId, token, lang);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onViewClicked(int position) {
        // From the cart, the tapped address is returned as the result and the activity closes
        // without opening the editor.
        if (fromCart) {
            setResult(RESULT_OK, getAddressIntent(position));
            finish();
        } else {
            // Edit mode passes every stored field of the tapped row so MapsActivity can prefill
            // its form.
            Intent intent = new Intent(this, MapsActivity.class);
            intent.putExtra("isEdit", true);
            intent.putExtra("toolbar_title", getResources().getString(R.string.str_edit_address));

            intent.putExtra("address_id", mModelList.get(position).getAddressId());
            intent.putExtra("address_desc", mModelList.get(position).getAddressDescription());

            intent.putExtra("area_id", mModelList.get(position).getAddressAreaId());
            intent.putExtra("area_name", mModelList.get(position).getAddressArea());

            intent.putExtra("latitude", mModelList.get(position).getAddressLatitude());
            intent.putExtra("longitude", mModelList.get(position).getAddressLongitude());

            intent.putExtra("country", mModelList.get(position).getAddressCountryId());
            intent.putExtra("country_name", mModelList.get(position).getAddressCountryName());
            intent.putExtra("country_code", mModelList.get(position).getAddressCountryDialCode());

            intent.putExtra("city", mModelList.get(position).getAddressCityId());
            intent.putExtra("city_name", mModelList.get(position).getAddressCity());

            intent.putExtra("mobile", mModelList.get(position).getAddressMobile());

            intent.putExtra("btn_title", getResources().getString(R.string.str_edit));

            // start activity for result
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (Objects.requireNonNull(result.getData()).getBooleanExtra("isEdited", false)) {
                        mRefreshLayout.setRefreshing(true);
                        // Reload the service links if the static config was cleared
                        if (YLServiceClient.BASE_URL == null) {
                            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                        }
                        fetchAddressData(deviceId, token, lang);
                    }
                }
            });
        }
    }

    /**
     * Builds the result for the cart caller, with the address text as "City - Area - Description";
     * for example city "A", area "B" and description "C" give "A - B - C". The fee, currency code
     * and currency id travel as separate extras.
     */
    private Intent getAddressIntent(int position) {
        String address = mModelList.get(position).getAddressCity()
                + " - "
                + mModelList.get(position).getAddressArea()
                + " - "
                + mModelList.get(position).getAddressDescription();

        Intent intent = new Intent();
        intent.putExtra("address_id", mModelList.get(position).getAddressId());
        intent.putExtra("address", address);
        intent.putExtra("delivery_fee", mModelList.get(position).getAddressDeliveryFees());
        intent.putExtra("delivery_fee_curr_code", mModelList.get(position).getAddressDeliveryFeesCurrencyCode());
        intent.putExtra("currency_id", mModelList.get(position).getAddressDeliveryFeesCurrencyId());
        return intent;
    }

    /**
     * Passes the row's position together with the model's own id, so the server request uses the
     * id while the local removal uses the position.
     */
    @Override
    public void onDeleteClicked(int position, AddressResult model) {
        showConfirmationDialog(position, model.getAddressId());
    }
}
