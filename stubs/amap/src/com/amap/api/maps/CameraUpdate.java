/*
 * Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK, not served here): a camera move
 * made by CameraUpdateFactory and handed to AMap.moveCamera. The stand-in map has no camera, so
 * the move carries nothing.
 */
package com.amap.api.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
