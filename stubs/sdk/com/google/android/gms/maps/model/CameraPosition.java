// Stands in for Google Maps' CameraPosition (play-services-maps leaves the build: without Google
// Play services it never calls onMapReady): where the map's camera looks, and how close.
package com.google.android.gms.maps.model;

public class CameraPosition {
    /** The point at the centre of the map. */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
