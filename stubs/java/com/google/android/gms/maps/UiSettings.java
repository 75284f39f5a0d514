// Stand-in for the Google Maps SDK: the map's UI switches; the stand-in draws no controls, so none is kept.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    /** The stand-in draws no buttons, so it is not kept. */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
