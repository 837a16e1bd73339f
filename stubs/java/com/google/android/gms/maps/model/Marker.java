// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is Marker: a marker on the stand-in GoogleMap, made
// by GoogleMap.addMarker from its options.
package com.google.android.gms.maps.model;

/**
 * Position, title and icon are fixed; the library's Marker also has setters and remove.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Stand-in: the image the marker was made with, or null. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
