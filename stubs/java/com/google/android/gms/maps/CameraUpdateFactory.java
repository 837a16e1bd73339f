// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Only newLatLngBounds is offered; the library also has newLatLng, zoomTo and more.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * A camera move that shows all of {@code bounds}, keeping {@code padding} pixels to the edges.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (bounds == null) {
            throw new NullPointerException("bounds");
        }
        return new CameraUpdate(bounds, padding);
    }
}
