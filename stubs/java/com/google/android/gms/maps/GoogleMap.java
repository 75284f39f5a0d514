// Stand-in for the Google Maps SDK: a map that keeps its markers, polylines, camera and listeners in memory and shows each marker as a clickable text label instead of drawing tiles.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable refreshLabels = new Runnable() {
        @Override
        public void run() {
            showLabels();
        }
    };
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraIdleListener cameraIdleListener;
    /** Where the marker labels go; null while the fragment has no view. */
    private ViewGroup labels;

    GoogleMap(Context context) {
        this.context = context;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, refreshLabels);
        markers.add(marker);
        if (labels != null) {
            addLabel(marker);
        }
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Moves at once, then reports the camera idle on the main thread, as a map does. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Throws SecurityException when turned on without a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires a location permission");
        }
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** The placeholder has nothing to load, so the callback runs on the next main-thread turn. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Called by SupportMapFragment when its view is made (a group) or destroyed (null). */
    void showLabelsIn(ViewGroup group) {
        labels = group;
        showLabels();
    }

    /** One TextView per marker with its title; a click on it is an info-window click. */
    private void showLabels() {
        if (labels == null) {
            return;
        }
        labels.removeAllViews();
        for (Marker marker : markers) {
            addLabel(marker);
        }
    }

    private void addLabel(final Marker marker) {
        TextView label = new TextView(labels.getContext());
        label.setText(marker.getTitle() != null ? marker.getTitle() : "");
        label.setPadding(16, 16, 16, 16);
        if (marker.getIcon() != null) {
            // The icon above the title, as the map would draw it.
            label.setCompoundDrawablesWithIntrinsicBounds(null,
                    new BitmapDrawable(labels.getResources(), marker.getIcon().getBitmap()), null, null);
        }
        label.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        labels.addView(label);
    }
}
