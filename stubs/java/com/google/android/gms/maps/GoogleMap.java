// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is GoogleMap: it draws nothing and keeps what the
// app gives it (markers, camera bounds, listeners), which a test can read through the getters
// marked "stand-in".
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Removes every marker.
     */
    public void clear() {
        markers.clear();
    }

    /**
     * This only records the update, so nothing moves. It never throws for a map not yet laid out,
     * as the library does for newLatLngBounds with padding.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Nothing here ever calls the listener; a test has to fetch it with getOnMarkerClickListener
     * and call it.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Stand-in: the markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Stand-in: the bounds the camera was last moved to fit, or null. */
    public LatLngBounds getCameraBounds() {
        return camera != null ? camera.bounds : null;
    }

    /** Stand-in: the listener a marker tap goes to, or null. */
    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    /** Stand-in: the adapter that builds info windows, or null. */
    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public interface OnMarkerClickListener {
        /** Returns true when the click was consumed. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
