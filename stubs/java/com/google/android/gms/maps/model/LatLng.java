// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is LatLng: a point in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Latitude is not clamped nor longitude wrapped, unlike the library.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
