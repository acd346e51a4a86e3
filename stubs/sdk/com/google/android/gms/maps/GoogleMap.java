// Stands in for Google Maps' GoogleMap (play-services-maps leaves the build: without Google Play
// services it never calls onMapReady). It keeps the camera (centre and zoom) that the code moves
// or the user drags on the MapView stand-in, tells the camera idle listener, and keeps the map type.
// Points are placed with the Web Mercator projection, the world being 256 dp wide at zoom 0.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private OnCameraIdleListener onCameraIdleListener;
    private final Runnable notifyIdle = () -> {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    };

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** Moves the camera at once; the idle listener hears of it on the main thread. */
    public void moveCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
        notifyIdleLater();
    }

    /** The stand-in does not animate: the camera arrives at once, as with moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** MAP_TYPE_NORMAL or MAP_TYPE_SATELLITE; the map is drawn in that type's colours. */
    public void setMapType(int type) {
        mapType = type;
        mapView.invalidate();
    }

    int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Called by MapView while the user drags the map by (dx, dy) pixels. */
    void dragBy(float dx, float dy) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return;
        }
        double worldSize = worldSize(cameraPosition.zoom);
        double[] centre = project(cameraPosition.target);
        double x = centre[0] - dx / worldSize;
        double y = Math.max(0.0, Math.min(1.0, centre[1] - dy / worldSize));
        setCamera(unproject(x, y), cameraPosition.zoom);
    }

    /** Called by MapView when the user lifts the finger after a drag. */
    void dragEnded() {
        notifyIdleLater();
    }

    /** The width of the whole world in pixels at the zoom level. */
    double worldSize(float zoom) {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2.0, zoom);
    }

    /** The point's place on the world map as fractions of its width and height (0..1). */
    static double[] project(LatLng point) {
        double sinLatitude = Math.sin(Math.toRadians(point.latitude));
        sinLatitude = Math.max(-0.9999, Math.min(0.9999, sinLatitude));
        double x = (point.longitude + 180.0) / 360.0;
        double y = 0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI);
        return new double[]{x, y};
    }

    static LatLng unproject(double x, double y) {
        double longitude = x * 360.0 - 180.0;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    void setCamera(LatLng target, float zoom) {
        cameraPosition = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        mapView.invalidate();
    }

    /** One idle call after the last move that is waiting. */
    private void notifyIdleLater() {
        mainHandler.removeCallbacks(notifyIdle);
        mainHandler.post(notifyIdle);
    }

    /** Called by MapView.onDestroy: the listeners hear nothing more. */
    void release() {
        mainHandler.removeCallbacksAndMessages(null);
        onCameraIdleListener = null;
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
