// Stand-in for the Google Maps SDK: a line on a GoogleMap, kept as its points and style.
package com.google.android.gms.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private float width = 10f;
    private int color = Color.BLACK;
    private Object tag;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The stand-in has no polyline clicks, so it is not kept. */
    public void setClickable(boolean clickable) {
    }

    /** A copy, as the real map returns. */
    public List<LatLng> getPoints() { return new ArrayList<>(points); }

    public float getWidth() { return width; }

    public int getColor() { return color; }

    public Object getTag() { return tag; }
}
