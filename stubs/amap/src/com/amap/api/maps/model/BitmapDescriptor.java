/*
 * Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK, not served here): a
 * marker icon. Made by BitmapDescriptorFactory.fromView(View); it keeps the view, so
 * AMap.findMarkerByText can read what the icon shows (the shop name in MapFragment's marker).
 */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    /** Stand-in only: the view this icon was made from. */
    public View getView() {
        return view;
    }
}
