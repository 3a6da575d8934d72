/*
 * Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK, not served here): which map
 * controls are shown, kept as plain state. Called: setZoomPosition, isMyLocationButtonEnabled /
 * setMyLocationButtonEnabled, isZoomControlsEnabled / setZoomControlsEnabled (Kotlin properties).
 */
package com.amap.api.maps;

public final class UiSettings {
    private int zoomPosition = -1;
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomPosition(int position) {
        this.zoomPosition = position;
    }

    /** -1 until the app sets a position. */
    public int getZoomPosition() {
        return zoomPosition;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
