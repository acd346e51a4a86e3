/*
 * Lets the user pick a place by moving a map under a fixed marker, and writes the picked centre to
 * the static placeLat and placeLang. The constructor stores the edit flag and the starting
 * coordinates in the arguments, and onViewCreated reads them back. The map loads asynchronously in
 * a child SupportMapFragment, and onMapReady chooses where to start, moves the camera there and
 * installs the idle listener that tracks the centre. The map-type toggle and the my-location
 * button both act on googleMap, which stays null until onMapReady runs, so each of them checks it
 * first.
 */
package com.qualero.living.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.qualero.living.R;
import com.qualero.living.utils.Functions;

/**
 * The first page of the address screen: a map whose centre, under the fixed marker, is the
 * address's place. placeLat and placeLang follow the centre as the map moves; the address screen
 * saves them and the details page previews them.
 */
public class MapFragment extends Fragment {
    /**
     * Static, so the values outlive this fragment. A 0, 0 pair together means that nothing has
     * been picked yet.
     */
    public static double placeLat, placeLang;

    // Where a new address starts when no place has been picked yet (Sana'a).
    private static final LatLng DEFAULT_PLACE = new LatLng(15.3694, 44.1910);

    private boolean isEdit;
    /**
     * The place of the address being edited, taken from the arguments; 0, 0 counts as no place.
     */
    private double latitude, longitude;
    private GoogleMap googleMap;
    private View loadingContainer;

    /**
     * Registered as a field initializer, because the Activity Result API only accepts registration
     * before the fragment is started. When the user grants the permission, the camera moves to the
     * device's position; when they refuse, a toast is shown.
     */
    private final ActivityResultLauncher<String> locationPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    moveToMyLocation();
                } else {
                    Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_permission_denied), 0);
                }
            });

    /**
     * The system rebuilds fragments through this constructor and then sets the arguments it saved,
     * which replace these defaults.
     */
    public MapFragment() {
        this(false, 0, 0);
    }

    public MapFragment(boolean isEdit, double latitude, double longitude) {
        // Kept in the arguments, so a fragment that the system rebuilds starts at the same place.
        Bundle args = new Bundle();
        args.putBoolean("is_edit", isEdit);
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments rather than from constructor fields, so a rebuilt fragment gets
        // the same values.
        isEdit = requireArguments().getBoolean("is_edit");
        latitude = requireArguments().getDouble("latitude");
        longitude = requireArguments().getDouble("longitude");
        loadingContainer = view.findViewById(R.id.loading_container);
        // Stays visible until onMapReady hides it.
        loadingContainer.setVisibility(View.VISIBLE);

        // A rebuilt fragment already has its child map fragment restored, so a new one is added
        // only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
        if (mapFragment == null) {
            mapFragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.google_map, mapFragment).commit();
        }
        mapFragment.getMapAsync(this::onMapReady);

        RadioGroup toggle = view.findViewById(R.id.toggle);
        toggle.setOnCheckedChangeListener((group, checkedId) -> {
            if (googleMap != null) {
                // The satellite button gives satellite view, and any other checked id gives the
                // normal map. Changes made before the map is ready are not applied here;
                // onMapReady reads the toggle's state later.
                googleMap.setMapType(checkedId == R.id.satellite_rb ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
            }
        });
        view.findViewById(R.id.location_btn).setOnClickListener(v -> {
            // Asks for the permission only when it is missing; otherwise the camera moves straight
            // away.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                moveToMyLocation();
            } else {
                locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
    }

    private void onMapReady(GoogleMap map) {
        googleMap = map;
        loadingContainer.setVisibility(View.GONE);
        // Applies any toggle choice made while the map was still loading.
        RadioGroup toggle = requireView().findViewById(R.id.toggle);
        googleMap.setMapType(toggle.getCheckedRadioButtonId() == R.id.satellite_rb ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);

        // Editing starts at the address's place; adding starts where the last pick was, if any.
        LatLng start;
        // Example: editing an address stored at 15.35, 44.20 starts there. Editing one stored at
        // 0, 0 falls through to the last pick. Adding with no pick yet (placeLat and placeLang
        // both 0) starts at DEFAULT_PLACE. All three cases use zoom 16.
        if (isEdit && (latitude != 0 || longitude != 0)) {
            start = new LatLng(latitude, longitude);
        } else if (placeLat != 0 || placeLang != 0) {
            start = new LatLng(placeLat, placeLang);
        } else {
            start = DEFAULT_PLACE;
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 16));
        // Set at once, so the saved place matches the start even if the camera never becomes idle.
        placeLat = start.latitude;
        placeLang = start.longitude;
        // Updated each time the camera comes to rest, not while it is being dragged.
        googleMap.setOnCameraIdleListener(() -> {
            LatLng target = googleMap.getCameraPosition().target;
            placeLat = target.latitude;
            placeLang = target.longitude;
        });
    }

    /** The last known position of the device, from GPS or the network. */
    @SuppressLint("MissingPermission")
    private void moveToMyLocation() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Only enabled providers are asked, and the newest fix wins by its time. Example: a GPS
        // fix from 10 minutes ago and a network fix from 1 minute ago give the network one.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // No enabled provider has a fix, so the user gets the str_turn_gps_msg toast instead of a
        // camera move.
        if (location == null) {
            Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_turn_gps_msg), 0);
        } else if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), 16));
        }
    }
}
