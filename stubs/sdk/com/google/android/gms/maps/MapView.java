// Stands in for Google Maps' MapView (play-services-maps leaves the build: without Google Play
// services it never calls onMapReady). A plain map area: it draws the camera's part of the world as
// a grid in the map type's colours with the centre's coordinates, calls onMapReady, and moves the
// camera when the user drags it. The owner forwards its lifecycle as to the real MapView.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private static final String STATE_LATITUDE = "com.google.android.gms.maps.MapView.latitude";
    private static final String STATE_LONGITUDE = "com.google.android.gms.maps.MapView.longitude";
    private static final String STATE_ZOOM = "com.google.android.gms.maps.MapView.zoom";
    private static final String STATE_MAP_TYPE = "com.google.android.gms.maps.MapView.mapType";
    private static final int NORMAL_LAND = Color.rgb(0xEC, 0xE8, 0xDC);
    private static final int NORMAL_GRID = Color.rgb(0xC8, 0xC2, 0xB0);
    private static final int SATELLITE_LAND = Color.rgb(0x3B, 0x52, 0x33);
    private static final int SATELLITE_GRID = Color.rgb(0x5E, 0x73, 0x4F);
    private static final float GRID_DP = 64f;

    private final GoogleMap map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        gridPaint.setStrokeWidth(density);
        textPaint.setTextSize(12 * density);
        map = new GoogleMap(this);
    }

    /** Takes back the camera and map type kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_LATITUDE)) {
            map.setCamera(new LatLng(savedInstanceState.getDouble(STATE_LATITUDE),
                    savedInstanceState.getDouble(STATE_LONGITUDE)), savedInstanceState.getFloat(STATE_ZOOM));
            map.setMapType(savedInstanceState.getInt(STATE_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL));
        }
    }

    /** Calls onMapReady on the main thread, unless the view is destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    /** Nothing is loaded or drawn in the background, so starting, resuming, pausing and stopping change nothing. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        map.release();
    }

    /** No map tiles are cached, so there is nothing to free. */
    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(STATE_LATITUDE, camera.target.latitude);
        outState.putDouble(STATE_LONGITUDE, camera.target.longitude);
        outState.putFloat(STATE_ZOOM, camera.zoom);
        outState.putInt(STATE_MAP_TYPE, map.getMapType());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean satellite = map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(satellite ? SATELLITE_LAND : NORMAL_LAND);
        gridPaint.setColor(satellite ? SATELLITE_GRID : NORMAL_GRID);
        textPaint.setColor(satellite ? Color.WHITE : Color.DKGRAY);

        // The grid is fixed to the world, so it moves with the camera.
        CameraPosition camera = map.getCameraPosition();
        double worldSize = map.worldSize(camera.zoom);
        double[] centre = GoogleMap.project(camera.target);
        double left = centre[0] * worldSize - getWidth() / 2.0;
        double top = centre[1] * worldSize - getHeight() / 2.0;
        float spacing = GRID_DP * getResources().getDisplayMetrics().density;
        for (float x = (float) (Math.ceil(left / spacing) * spacing - left); x < getWidth(); x += spacing) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = (float) (Math.ceil(top / spacing) * spacing - top); y < getHeight(); y += spacing) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        String centreText = String.format(Locale.US, "%.5f, %.5f", camera.target.latitude, camera.target.longitude);
        canvas.drawText(centreText, textPaint.getTextSize() / 2, getHeight() - textPaint.getTextSize() / 2, textPaint);
    }

    /** A drag moves the camera, when the map's scroll gesture is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().isScrollGesturesEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                map.dragBy(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                map.dragEnded();
                return true;
            default:
                return true;
        }
    }
}
