/*
 * Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK, not served here): which map
 * controls are shown. Called: setZoomPosition, isMyLocationButtonEnabled /
 * setMyLocationButtonEnabled, isZoomControlsEnabled / setZoomControlsEnabled (Kotlin properties,
 * which need the getters too). There are no controls to place, so the zoom position is not kept.
 */
package com.amap.api.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomPosition(int position) {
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
