// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is OnMapReadyCallback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
