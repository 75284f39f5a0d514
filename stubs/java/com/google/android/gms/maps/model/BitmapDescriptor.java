// Stand-in for the Google Maps SDK: a marker icon, held as a Bitmap that the marker's label shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only (the real descriptor is opaque): the bitmap a marker's label shows. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
