// Stands in for Google Maps' MapsInitializer (play-services-maps leaves the build: without Google
// Play services it never calls onMapReady). The map stand-in needs no Play services and nothing
// set up, so it is always ready.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    /** The result code for success (ConnectionResult.SUCCESS). */
    private static final int SUCCESS = 0;

    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return SUCCESS;
    }
}
