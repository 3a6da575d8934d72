/*
 * Stand-in for com.amap.api.maps.MapView (AMap 3D map SDK, not served here): the map view in
 * activity_city_list (id map) and fragment_map (id mMapView). There is no map renderer on this
 * JVM: it is a plain FrameLayout with a light background that owns one stand-in AMap (getMap(),
 * Kotlin "map") and takes the lifecycle calls the app forwards (onCreate, onResume, onPause,
 * onDestroy, onSaveInstanceState). onDestroy deactivates the map's location source, as the SDK
 * does; the map keeps no camera, so there is no state to save or restore.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
