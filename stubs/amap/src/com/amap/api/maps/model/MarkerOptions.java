/*
 * Stand-in for com.amap.api.maps.model.MarkerOptions (AMap 3D map SDK, not served here): the
 * builder the app fills before AMap.addMarker. Called: position, draggable, icon, isFlat/setFlat
 * (Kotlin property "isFlat"). The marker keeps the position and the icon; there is no dragging
 * without a renderer, so draggable keeps nothing.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean flat;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public boolean isFlat() {
        return flat;
    }
}
