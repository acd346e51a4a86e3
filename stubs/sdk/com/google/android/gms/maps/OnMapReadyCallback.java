// Stands in for Google Maps' OnMapReadyCallback (play-services-maps leaves the build: without Google
// Play services it never calls onMapReady): told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
