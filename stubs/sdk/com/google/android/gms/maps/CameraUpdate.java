// Stands in for Google Maps' CameraUpdate (play-services-maps leaves the build: without Google Play
// services it never calls onMapReady): a camera move that GoogleMap's stand-in applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
