/*
 * Stand-in for com.amap.api.maps.LocationSource (AMap 3D map SDK, not served here): the interface
 * through which an app feeds its own fixes to the map's "my location" layer. Implemented by
 * CityListActivity and MapFragment. The stand-in AMap calls activate() when the layer is on and a
 * source is set, and deactivate() when it is turned off or the map is destroyed.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
