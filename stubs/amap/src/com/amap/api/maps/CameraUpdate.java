/*
 * Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK, not served here): a camera move
 * made by CameraUpdateFactory and applied by AMap.moveCamera. A null part leaves that part of the
 * camera as it is.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraUpdate{target=" + target + ", zoom=" + zoom + "}";
    }
}
