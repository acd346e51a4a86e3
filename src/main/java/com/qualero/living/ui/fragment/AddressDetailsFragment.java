/*
 * Collects a city, an area and a free-text description for an address, shown below a map preview
 * that cannot be moved and is centred on MapFragment's static coordinates. Tapping the city hint
 * loads the country's cities from the network into a spinner, and picking a city loads that city's
 * areas. Each selection is copied into the public static fields, next to the static description
 * field, so the choice can be read from outside the fragment. The fragment forwards its own
 * lifecycle calls to the MapView, whose map arrives later through onMapReady.
 */
package com.qualero.living.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.SpinnerAreaAdapter;
import com.qualero.living.adapter.SpinnerCityAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.areas.AreaResult;
import com.qualero.living.data_source.network.city.CityResult;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.List;

public class AddressDetailsFragment extends Fragment implements OnMapReadyCallback {


    private AppCompatSpinner citySpinner, areaSpinner;
    private AppCompatImageView cityIcon, areaIcon;
    private String deviceId = "", token = "", lang = "";
    private View cityHintView, areaHintView;
    private ScrollView scrollView;
    private SharedPreferences linkPrefs;
    private LottieAnimationView cityLoading, areaLoading;
    private MapView mapView;
    private GoogleMap googleMap;

    /**
     * Filled from the arguments in onCreate. cityId and areaId then follow the spinner choices,
     * where 0 means nothing is chosen.
     */
    private boolean isEdit;
    private String cityName, areaName, placeDescStr = "";
    private int areaId, cityId, countryId;

    /**
     * Reassigned to this screen's description field on each onViewCreated.
     */
    public static AppCompatEditText descET;
    /**
     * These mirror cityId and areaId after every spinner selection, and both are 0 when nothing is
     * chosen.
     */
    public static int placeCityId, placeAreaId;

    /**
     * Add-mode constructor. Without arguments, isEdit stays false, the ids stay 0 and the
     * description stays empty.
     */
    public AddressDetailsFragment() {
    }

    /**
     * Edit-mode constructor. The ids and names are kept in the arguments, from which onCreate reads
     * them, also when the system rebuilds the fragment through the no-arg constructor; they prefill
     * the hints, the static selection fields and the description in onViewCreated.
     */
    public AddressDetailsFragment(boolean isEdit, int countryId, int cityId, String cityName, int areaId, String areaName, String placeDescStr) {
        Bundle args = new Bundle();
        args.putBoolean("is_edit", isEdit);
        args.putInt("country_id", countryId);
        args.putInt("city_id", cityId);
        args.putString("city_name", cityName);
        args.putInt("area_id", areaId);
        args.putString("area_name", areaName);
        args.putString("place_desc", placeDescStr);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults. Missing keys read as false, 0 or null.
        if (args != null) {
            isEdit = args.getBoolean("is_edit");
            countryId = args.getInt("country_id");
            cityId = args.getInt("city_id");
            cityName = args.getString("city_name");
            areaId = args.getInt("area_id");
            areaName = args.getString("area_name");
            placeDescStr = args.getString("place_desc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_details, container, false);

        // If a MapView from an earlier view of this same instance is still held, it is destroyed
        // before the new one replaces it.
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = view.findViewById(R.id.mapview);
        // The MapView must receive onCreate with the saved state before getMapAsync. The map is
        // delivered later to onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Holds the base URL, app key and SMS activation type, which are restored from here when
        // the service client's base URL is unset.
        linkPrefs = requireActivity().getApplicationContext().getSharedPreferences("links_info", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = requireActivity().getApplicationContext().getSharedPreferences("location_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        lang = new SharedPrefs(requireContext()).getLocale();

        scrollView = view.findViewById(R.id.scrollView);

        cityHintView = view.findViewById(R.id.hint_view_city);
        areaHintView = view.findViewById(R.id.hint_view_area);

        AppCompatTextView cityHintTv = view.findViewById(R.id.city_hint_tv);
        AppCompatTextView areaHintTv = view.findViewById(R.id.area_hint_tv);

        citySpinner = view.findViewById(R.id.city_spinner);
        areaSpinner = view.findViewById(R.id.area_spinner);

        cityIcon = view.findViewById(R.id.city_arrow);
        areaIcon = view.findViewById(R.id.area_arrow);

        cityLoading = view.findViewById(R.id.city_loading);
        areaLoading = view.findViewById(R.id.area_loading);

        descET = view.findViewById(R.id.desc_et);

        // The static ids start from this screen's own values: the address's in edit mode, none
        // (0) when adding, so a choice left from an earlier screen is not sent.
        placeCityId = cityId;
        placeAreaId = areaId;
        // Edit mode shows the saved names in the hint texts in place of the spinners and restores
        // the description.
        if (isEdit) {
            cityHintTv.setText(cityName);
            areaHintTv.setText(areaName);

            descET.setText(placeDescStr);
        }

        // A zero country id falls back to a fixed default, so the city request always carries a
        // country.
        if (countryId == 0) {
            countryId = 235;
        }

        cityHintView.setOnClickListener(view12 -> {
            if (countryId != 0) {
                // If the network client's base URL was never set, it is restored from linkPrefs
                // together with the app key and SMS type before any request.
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");

                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }
                // A new city makes the old area invalid. placeAreaId changes only when a spinner
                // selection fires.
                areaId = 0;
                fetchCitiesList(lang);
            }
        });

        areaHintView.setOnClickListener(view12 -> {
            // Areas need a city. When adding, cityId stays 0 until a city is picked, so this tap
            // does nothing. In edit mode the saved cityId lets areas load directly.
            if (cityId != 0) {

                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");

                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }
                fetchAreasList(lang, cityId);
            }
        });

        // Keep the description field visible above the bottom of the scroll view
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                descET.getLocationInWindow(location);
                int[] scrollLocation = new int[2];
                scrollView.getLocationInWindow(scrollLocation);
                // Example: the field's top is at window y 900, the scroll view's top at y 100 and
                // the field is 120 tall, giving a bottom of 920. A scroll view 800 tall with 40
                // bottom padding shows up to 760, so it scrolls by 160. The check repeats on every
                // layout pass, for example when the keyboard resizes the window.
                int targetViewBottom = location[1] - scrollLocation[1] + descET.getHeight();
                int scrollViewVisibleBottom = scrollView.getHeight() - scrollView.getPaddingBottom();
                if (targetViewBottom > scrollViewVisibleBottom) {
                    scrollView.smoothScrollBy(0, targetViewBottom - scrollViewVisibleBottom);
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The maps library is initialised with the application instance before the camera is
        // moved.
        MapsInitializer.initialize(MyApplication.mInstance);
        this.googleMap = googleMap;
        updateMapLocation(googleMap);
        setupMapSettings(googleMap);
    }

    private void setupMapSettings(GoogleMap googleMap) {
        // Turning all gestures off makes the map a static preview. The calls after it switch off
        // specific controls as well.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    public void updateMapLocation(GoogleMap googleMap) {
        // The fragment keeps no coordinates of its own. It always centres on MapFragment's static
        // latitude and longitude at zoom 16.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MapFragment.placeLat, MapFragment.placeLang), 16));
    }

    /**
     * The lat and lng arguments are not used, and the static coordinates are read again. Before
     * the map is ready this does nothing.
     */
    public void onLocationChanged(double lat, double lng) {
        if (googleMap != null) {
            updateMapLocation(googleMap);
        }
    }

    private void fetchCitiesList(String mLang) {
        // A loader replaces the arrow until the response arrives. The observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        cityLoading.setVisibility(View.VISIBLE);
        cityIcon.setVisibility(View.GONE);
        new YLServiceClient().citiesRequest(countryId, mLang, Constant.APP_KEY).observe(getViewLifecycleOwner(), cities -> {
            cityLoading.setVisibility(View.GONE);
            cityIcon.setVisibility(View.VISIBLE);

            if (cities != null) {
                // Any non-null response hides the hint and exposes the spinner, but only status 0
                // fills it. A null response leaves the hint visible so the user can tap again.
                cityHintView.setVisibility(View.GONE);
                if (cities.getStatus() == 0) {
                    showCityList(cities.getResult());

                }
            }
        });
    }

    private void showCityList(List<CityResult> result) {
        SpinnerCityAdapter adapter = new SpinnerCityAdapter(requireActivity(), R.layout.custom_spinner_item, result, getResources().getString(R.string.str_select_city));
        citySpinner.setAdapter(adapter);
        // Opens the drop-down at once, and the arrow icon reopens it later.
        citySpinner.performClick();
        cityIcon.setOnClickListener(view -> {
            citySpinner.performClick();
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                CityResult mCity = (CityResult) adapterView.getSelectedItem();
                // Position 0 counts as no city and clears both ids, including when the spinner
                // reports its first position after the adapter is set.
                if (position == 0) {
                    cityId = 0;
                    areaId = 0;
                } else {
                    cityId = mCity.getCityId();
                    areaId = 0;
                    // Resets the area spinner to its first entry and loads the areas of the newly
                    // chosen city.
                    areaSpinner.setSelection(0);
                    fetchAreasList(lang, cityId);
                }
                placeCityId = cityId;
                placeAreaId = areaId;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The cityId parameter shadows the field. It follows the same loader and status pattern as the
     * city fetch.
     */
    private void fetchAreasList(String mLang, int cityId) {
        areaLoading.setVisibility(View.VISIBLE);
        areaIcon.setVisibility(View.GONE);
        new YLServiceClient().areasRequest(countryId, cityId, mLang, Constant.APP_KEY).observe(Functions.getViewLifecycleOwner(this), area -> {
            areaLoading.setVisibility(View.GONE);
            areaIcon.setVisibility(View.VISIBLE);

            if (area != null) {
                areaHintView.setVisibility(View.GONE);
                if (area.getStatus() == 0) {
                    showAreasList(area.getResult());
                }
            }
        });
    }

    private void showAreasList(List<AreaResult> result) {
        SpinnerAreaAdapter adapter = new SpinnerAreaAdapter(requireActivity(), R.layout.custom_spinner_item, result, getResources().getString(R.string.str_select_area));
        // Unlike the city list, this one is not opened automatically. It opens only when the
        // spinner or the arrow is tapped.
        areaSpinner.setAdapter(adapter);

        areaIcon.setOnClickListener(view -> {
            areaSpinner.performClick();
        });

        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                AreaResult mArea = (AreaResult) adapterView.getSelectedItem();
                // Position 0 counts as no area. Otherwise the area id is the item's district id.
                if (position == 0) {
                    areaId = 0;

                } else {
                    areaId = mArea.getDistrictId();
                }
                placeAreaId = areaId;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onResume() {
        // The MapView needs each lifecycle call forwarded. The camera is centred again in case the
        // shared coordinates changed while paused.
        mapView.onResume();
        if (googleMap != null) {
            updateMapLocation(googleMap);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is also destroyed in onCreateView when the view is rebuilt.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }


}
