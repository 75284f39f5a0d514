// Stand-in for the Google Maps SDK: a marker on a GoogleMap; remove() takes it off that map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final List<Marker> onMap;
    private final Runnable onRemoved;
    private Object tag;
    private final BitmapDescriptor icon;

    /** Made by GoogleMap.addMarker: onMap is the map's marker list, onRemoved refreshes its view. */
    public Marker(MarkerOptions options, List<Marker> onMap, Runnable onRemoved) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.onMap = onMap;
        this.onRemoved = onRemoved;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    /** Stand-in only (the real marker has no getter): the icon its label shows. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        if (onMap.remove(this)) {
            onRemoved.run();
        }
    }
}
