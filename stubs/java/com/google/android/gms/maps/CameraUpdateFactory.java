// Stand-in for the Google Maps SDK: builds camera moves for GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    /**
     * Centres on the bounds and picks the zoom at which the larger span (in degrees) fills the
     * 360 degrees of the world at zoom 0, halving per level. The padding is ignored: the
     * placeholder has no pixel size.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
        double zoom = span > 0 ? Math.log(360 / span) / Math.log(2) : MAX_ZOOM;
        return newLatLngZoom(centre, (float) Math.max(0, Math.min(MAX_ZOOM, zoom)));
    }
}
