// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * This works at any time; the library's factory fails until Maps is initialized.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(0, image);
    }
}
