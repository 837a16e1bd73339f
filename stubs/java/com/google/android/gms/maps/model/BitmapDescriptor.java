// Stand-in for the Google Maps Android API (play-services-maps), because its map is drawn by the
// Google Play services app, which no machine here has (Robolectric included): getMapAsync would
// never call back. This is BitmapDescriptor: the image of a marker, either a
// drawable resource id or a bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Stand-in: the drawable resource id, or 0 for a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** Stand-in: the bitmap, or null for a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
