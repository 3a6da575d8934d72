/*
 * Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK, not served here): a marker that
 * the stand-in AMap keeps after addMarker, with its position and icon. Called by the app:
 * getPosition (Kotlin "position", MapFragment's click handler); AMap.findMarkerByText reads the
 * icon.
 */
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    /** Made by AMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return "Marker{" + position + "}";
    }
}
