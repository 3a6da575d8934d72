/*
 * Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK, not served here):
 * receives the fixes of an AMapLocationClient, on the main looper.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
