/*
 * Stand-in for com.amap.api.maps.model.MyLocationStyle (AMap 3D map SDK, not served here): the
 * style of the "my location" dot. Called: strokeColor, radiusFillColor, myLocationType, interval,
 * showMyLocation (all chained builders). The stand-in map draws no dot, so they keep nothing.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle() {
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
