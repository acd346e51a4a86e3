/*
 * Runs a two-step flow for adding or editing an address: the user first places a point on a map
 * page, then fills in the city, area and description on a details page, and the footer button
 * sends an add or edit request. onCreate reads the launching intent's extras and several
 * preference stores, builds a pager with swiping turned off, and wires the footer buttons. A
 * page-change callback sets the static isNext flag, which tells the footer button whether to
 * advance a page or to submit. Submission reads the values the user picked from static fields on
 * AddressDetailsFragment and MapFragment and observes the request's LiveData. A status of 0 resets
 * those fields and finishes with RESULT_OK. A status of 2 opens a blocking dialog whose OK button
 * clears the local stores and opens the login screen.
 */
package com.qualero.living.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.qualero.living.R;
import com.qualero.living.adapter.StepperAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.addAddress.AddAddress;
import com.qualero.living.data_source.network.addAddress.AddAddressResults;
import com.qualero.living.data_source.network.editAddress.EditAddress;
import com.qualero.living.databinding.ActivityMapsBinding;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.ui.fragment.AddressDetailsFragment;
import com.qualero.living.ui.fragment.MapFragment;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Most fields are filled once in onCreate from intent extras or preferences and are then passed
 * unchanged to the request methods.
 */
public class MapsActivity extends BaseActivity {
    private ActivityMapsBinding binding;
    /**
     * createFragment returns the map for position 0 and the details page for every other position,
     * so a larger count would only add more details pages.
     */
    private static final int NUM_PAGES = 2;

    private SharedPreferences.Editor currEditor;
    private SharedPreferences currencyPrefs;

    /**
     * Supplies the token sent with each request; goToLogin clears this store together with the
     * address and currency stores.
     */
    private SharedPreferences userPrefs;
    private SharedPreferences.Editor userEditor;

    private SharedPreferences linkPrefs;

    private SharedPreferences addressPreferences;
    private SharedPreferences.Editor addressEditor;

    private AddAddressResults model;
    private String deviceId = "";
    private String token = "";
    private String lang = "";

    private Intent intent;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static double placeLat = 0, placeLang = 0;
    private boolean isEdit;
    private int addressId;
    private String mobile;
    /**
     * countryId is set from the "country" extra; addNewAddressMethod reads this field directly
     * because it takes no country parameter.
     */
    private static Integer countryId = 0, cityId = 0;
    private static String cityName, areaName, countryName;
    private int areaId;
    private Dialog errorBS;
    private String addressDesc;
    private String countryCode;
    private String btnTitle;
    /**
     * Written only by the page callback and read only by the footer click: true means the map page
     * is showing and the button advances, false means it submits.
     */
    private static boolean isNext = false;

    /**
     * Pager adapter holding the map page and the address details page.
     */
    private static class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        private final boolean isEdit;
        private final double latitude;
        private final double longitude;
        private final int countryId;
        private final int cityId;
        private final String cityName;
        private final int areaId;
        private final String areaName;
        private final String addressDescStr;

        /**
         * Holds copies of the intent values so each page can be built with them whenever
         * ViewPager2 asks for a fragment.
         */
        public ScreenSlidePagerAdapter(FragmentActivity fa, boolean isEdit, double latitude, double longitude, int countryId, int cityId, String cityName, int areaId, String areaName, String addressDescStr) {
            super(fa);
            this.isEdit = isEdit;
            this.latitude = latitude;
            this.longitude = longitude;
            this.countryId = countryId;
            this.cityId = cityId;
            this.cityName = cityName;
            this.areaId = areaId;
            this.areaName = areaName;
            this.addressDescStr = addressDescStr;
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new MapFragment(isEdit, latitude, longitude);
            } else {
                return new AddressDetailsFragment(isEdit, countryId, cityId, cityName, areaId, areaName, addressDescStr);
            }
        }

        @Override
        public int getItemCount() {
            return NUM_PAGES;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled, the root is padded by the system bar insets so the toolbar
        // and footer are not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        SharedPrefs sharedPrefs = new SharedPrefs(this);
        String toolbarTitle = getIntent().getStringExtra("toolbar_title");

        binding.toolbar.startIcon.setImageResource(R.drawable.ic_back_en);
        binding.toolbar.navEndBtn.setVisibility(View.INVISIBLE);
        binding.toolbar.navLogo.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarTitle.setText(toolbarTitle);

        // Back closes the screen without setting a result, so the caller gets neither isAdded nor
        // isEdited.
        binding.toolbar.navStartBtn.setOnClickListener(v -> finish());

        // The ANDROID_ID value is sent as the device id with both the add and edit requests.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        userPrefs = getSharedPreferences("user_info", 0);
        linkPrefs = getApplicationContext().getSharedPreferences("links_info", 0);
        sharedPreferences = getApplicationContext().getSharedPreferences("location_info", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        currencyPrefs = getSharedPreferences("currency_prefs", 0);
        addressPreferences = getSharedPreferences("address_info", 0);

        model = new AddAddressResults();

        // Missing extras fall back to false or 0 for primitives, while missing String extras such
        // as address_desc or city_name come back as null.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        addressId = getIntent().getIntExtra("address_id", 0);
        areaId = getIntent().getIntExtra("area_id", 0);
        addressDesc = getIntent().getStringExtra("address_desc");
        areaName = getIntent().getStringExtra("area_name");
        countryId = getIntent().getIntExtra("country", 0);
        cityId = getIntent().getIntExtra("city", 0);
        mobile = getIntent().getStringExtra("mobile");
        countryName = getIntent().getStringExtra("country_name");
        cityName = getIntent().getStringExtra("city_name");
        btnTitle = getIntent().getStringExtra("btn_title");
        countryCode = getIntent().getStringExtra("country_code");

        currEditor = currencyPrefs.edit();
        userEditor = userPrefs.edit();
        addressEditor = addressPreferences.edit();
        // Falls back to an empty token when no user is stored.
        token = userPrefs.getString("token", "");
        lang = sharedPrefs.getLocale();


        // Instantiate a ViewPager2 and a PagerAdapter.
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(MapsActivity.this, isEdit, latitude, longitude, countryId, cityId, cityName, areaId, areaName, addressDesc);
        binding.addressPager.setAdapter(pagerAdapter);

        // While a page transition is under way, position is the left-hand page, so going from 0 to
        // 1 reports position 0 until page 1 has settled. isNext therefore becomes false only after
        // the details page is fully shown.
        binding.addressPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == 0) {
                    binding.footerHintTv.setText(R.string.str_locate_msg);
                    binding.btnTxt.setText(R.string.str_next);
                    binding.footerPrevBtn.setVisibility(View.GONE);
                    isNext = true;
                } else {
                    binding.footerHintTv.setText(R.string.str_fill_field);
                    // On the details page the button reads Save for a new address and Edit for an
                    // existing one; the label matches the request the click will send.
                    if (!isEdit) {
                        binding.btnTxt.setText(R.string.str_save);
                    } else {
                        binding.btnTxt.setText(R.string.str_edit);
                    }
                    binding.footerPrevBtn.setVisibility(View.VISIBLE);
                    isNext = false;

                }
            }
        });

        // Disable swipe gesture for ViewPager2
        binding.addressPager.setUserInputEnabled(false);

        binding.footerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext == true) {
                    binding.addressPager.setCurrentItem(1);
                } else {
                    // requireNonNull throws if the description field's getText returns null, so
                    // the details fragment's view must exist before a submit click.
                    String placeDescStr = Objects.requireNonNull(AddressDetailsFragment.descET.getText()).toString();

                    // Checks run in order (city, then area, then description), and the first
                    // failure shows a toast and sends nothing. Example: city id 5, area id 0 → the
                    // str_select_area toast appears and no request is made.
                    if (AddressDetailsFragment.placeCityId == 0) {
                        Functions.showCustomToast(MapsActivity.this, MapsActivity.this.getResources().getString((R.string.str_select_city)), 0);
                    } else if (AddressDetailsFragment.placeAreaId == 0) {
                        Functions.showCustomToast(MapsActivity.this, MapsActivity.this.getResources().getString((R.string.str_select_area)), 0);
                    } else if (placeDescStr.isEmpty()) {
                        Functions.showCustomToast(MapsActivity.this, MapsActivity.this.getResources().getString((R.string.str_enter_address_desc)), 0);
                    } else {
                        // When there is no network, the no-connection toast is shown and the
                        // loading view stays hidden.
                        boolean isConnected = Functions.isNetworkAvailable(MapsActivity.this);
                        if (isConnected) {
                            if (isEdit) {
                                binding.loadingView.setVisibility(View.VISIBLE);
                                // When the base URL is null, it is reloaded from links_info along
                                // with the app key and SMS type, falling back to "" and 0, before
                                // the request is built.
                                if (YLServiceClient.BASE_URL == null) {
                                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                                }
                                // The edit request uses the address id and country id from the
                                // intent, and the coordinates the map page stored in MapFragment's
                                // static fields.
                                editAddressMethod(addressId, AddressDetailsFragment.placeCityId, AddressDetailsFragment.placeAreaId, placeDescStr, mobile, countryId, MapFragment.placeLat, MapFragment.placeLang, lang, deviceId, token);
                            } else {
                                binding.loadingView.setVisibility(View.VISIBLE);
                                if (YLServiceClient.BASE_URL == null) {
                                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                                }
                                addNewAddressMethod(AddressDetailsFragment.placeCityId, AddressDetailsFragment.placeAreaId, placeDescStr, mobile, deviceId, token, lang, MapFragment.placeLat, MapFragment.placeLang);
                            }
                        } else {
                            Functions.showCustomToast(MapsActivity.this, MapsActivity.this.getResources().getString((R.string.str_no_connection)), 0);
                        }
                    }
                }
            }
        });

        // Going back to page 0 makes the page callback set isNext to true again, so the next
        // footer click advances instead of submitting.
        binding.footerPrevBtn.setOnClickListener(view -> binding.addressPager.setCurrentItem(0));

        // Add data to the list
        List<String> dataList = new ArrayList<>();
        // One entry per pager page, so the step indicator shows as many steps as NUM_PAGES.
        dataList.add("1");
        dataList.add("2");

        // Create and set up the adapter
        StepperAdapter mAdapter = new StepperAdapter(this, dataList);
        binding.indicatorRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.indicatorRv.setAdapter(mAdapter);

        // A separate callback keeps the indicator's selected step equal to the pager's current
        // item whenever a page is selected.
        binding.addressPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mAdapter.setSelectedItem(binding.addressPager.getCurrentItem());
            }
        });
    }

    /**
     * Sends the edit request and observes its LiveData with this activity as owner, so the
     * callback runs only while the activity is active and is removed when it is destroyed.
     */
    private void editAddressMethod(int addressId,
                                   int placeCityId,
                                   int placeAreaId,
                                   String placeDescStr,
                                   String mobile,
                                   Integer countryId,
                                   double placeLat,
                                   double placeLang,
                                   String lang,
                                   String deviceId,
                                   String token) {
        YLServiceClient service = new YLServiceClient();
        LiveData<EditAddress> responseLiveData = service.editAddressRequest(addressId, mobile, countryId, placeCityId, placeDescStr, placeLat, placeLang, lang, deviceId, token, placeAreaId);
        responseLiveData.observe(this, new Observer<EditAddress>() {
            @Override
            public void onChanged(EditAddress editAddress) {
                // As on the add path, even a null response hides the loading view.
                binding.loadingView.setVisibility(View.GONE);
                if (editAddress != null) {
                    // Status 0 finishes with a result, status 2 opens the blocking dialog, and any
                    // other status shows the server message in a toast, with the form kept open so
                    // the user can retry.
                    if (editAddress.getStatus() == 0) {
                        // The picked values live in static fields that outlast this activity, so
                        // they are reset here to keep a later visit from starting with this
                        // address's data.
                        AddressDetailsFragment.placeAreaId = 0;
                        AddressDetailsFragment.placeCityId = 0;
                        Objects.requireNonNull(AddressDetailsFragment.descET.getText()).clear();
                        MapFragment.placeLat = 0;
                        MapFragment.placeLang = 0;
                        Intent intent = new Intent();
                        // The caller can read the isEdited extra to tell an edit apart from an
                        // add, which sets isAdded.
                        intent.putExtra("isEdited", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (editAddress.getStatus() == 2) {
                        // Hides and disables the main container so the dialog's OK button is the
                        // only control left.
                        binding.mainContainer.setVisibility(View.GONE);
                        Functions.disableEnable(false, binding.mainContainer);
                        showErrorBS(editAddress.getMessage(), getResources().getString(R.string.str_ok));
                    } else {
                        // String concatenation turns a null message into the text "null" rather
                        // than throwing.
                        Functions.showCustomToast(MapsActivity.this, " " + editAddress.getMessage(), 0);
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as editAddressMethod, but builds a new address from the area, city,
     * description and coordinates and marks the result with isAdded.
     */
    private void addNewAddressMethod(int placeCityId, int placeAreaId, String placeDescStr, String mobile, String deviceId, String token, String lang, double lat, double lng) {
        YLServiceClient service = new YLServiceClient();
        // countryId here is the static field set from the intent's "country" extra.
        LiveData<AddAddress> responseLiveData = service.addAddressRequest(placeAreaId, mobile, countryId, placeCityId, placeDescStr, deviceId, token, lang, lat, lng);
        responseLiveData.observe(MapsActivity.this, address -> {
            binding.loadingView.setVisibility(View.GONE);
            if (address != null) {
                // On success the same static fields are reset as on the edit path, before the
                // activity finishes.
                if (address.getStatus() == 0) {
                    AddressDetailsFragment.placeAreaId = 0;
                    AddressDetailsFragment.placeCityId = 0;
                    Objects.requireNonNull(AddressDetailsFragment.descET.getText()).clear();
                    MapFragment.placeLat = 0;
                    MapFragment.placeLang = 0;
                    Intent intent = new Intent();
                    intent.putExtra("isAdded", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (address.getStatus() == 2) {
                    binding.mainContainer.setVisibility(View.GONE);
                    Functions.disableEnable(false, binding.mainContainer);
                    showErrorBS(address.getMessage(), getResources().getString(R.string.str_ok));
                } else {
                    // Shows a plain short Toast instead of the custom toast used for validation
                    // messages.
                    Toast.makeText(MapsActivity.this, "" + address.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a dialog from custom_error_layout that shows msg and uses btnMsg as the button label.
     * It cannot be cancelled by back or an outside tap, so the OK button is the only way out.
     */
    private void showErrorBS(String msg, String btnMsg) {
        errorBS = new Dialog(MapsActivity.this, R.style.custom_style_dialog);
        View bottomSheetView;
        bottomSheetView = LayoutInflater.from(MapsActivity.this)
                .inflate(
                        R.layout.custom_error_layout,
                        findViewById(R.id.bottom_sheet_container)
                );

        // The message, OK button and button label are looked up inside the inflated layout, not in
        // the activity's view tree.
        AppCompatTextView msgTv = bottomSheetView.findViewById(R.id.msg_tv);
        View okBtn = bottomSheetView.findViewById(R.id.ok_btn);
        AppCompatTextView btnTitle = bottomSheetView.findViewById(R.id.btn_title);

        msgTv.setText(msg);
        btnTitle.setText(btnMsg);

        // The isShowing check means OK acts only while the dialog is on screen. It then re-enables
        // the container and logs the user out through goToLogin.
        okBtn.setOnClickListener(view1 -> {
            if (errorBS != null && errorBS.isShowing()) {
                errorBS.dismiss();
                errorBS.cancel();
                Functions.disableEnable(true, binding.mainContainer);
                goToLogin();
            }
        });
        errorBS.setContentView(bottomSheetView);
        // Non-cancelable, so the screen stays locked until OK is pressed.
        errorBS.setCancelable(false);
        errorBS.setCanceledOnTouchOutside(false);
        // If show throws, the exception is printed and the main container stays hidden and
        // disabled, as the caller left it.
        try {
            errorBS.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the user, address and currency preference stores, empties the favorite and cart
     * tables, then starts the login screen as a fresh task and closes this one.
     */
    private void goToLogin() {
        // commit() writes synchronously, so these stores are already cleared when the login screen
        // starts.
        userEditor.clear();
        // commit writes synchronously, unlike apply.
        userEditor.commit();

        addressEditor.clear();
        addressEditor.commit();

        currEditor.clear();
        currEditor.commit();
        try {
            // Each table is deleted only when its count is non-zero. If roomDatabase or a DAO is
            // null, the NullPointerException is printed and login still opens.
            if (MainActivity.roomDatabase.favoriteDao().countFavorite() != 0) {
                MainActivity.roomDatabase.favoriteDao().deleteAll();
            }
            if (MainActivity.roomDatabase.cartDao().countCart() != 0) {
                MainActivity.roomDatabase.cartDao().deleteAll();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        intent = new Intent(MapsActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // from the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The login screen receives fromScreen set to 1.
        intent.putExtra("fromScreen", 1);
        startActivity(intent);
        finish();
    }
}
