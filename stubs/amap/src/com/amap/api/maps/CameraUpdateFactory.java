/*
 * Stand-in for com.amap.api.maps.CameraUpdateFactory (AMap 3D map SDK, not served here). Called:
 * zoomTo(float) (MapFragment, CityListActivity).
 */
package com.amap.api.maps;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }
}
