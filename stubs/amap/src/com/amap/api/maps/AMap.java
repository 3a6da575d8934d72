/*
 * Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK, not served here). There is no map
 * renderer on this JVM, so this is the map's state without the drawing: the markers the app adds
 * (with position and icon), the marker-click listener, the UI settings and the "my location" layer
 * (location source, listener). The camera and the location style only change the drawing:
 * moveCamera and setMyLocationStyle take them and keep nothing.
 *
 * Called by the app (MapFragment, CityListActivity): getUiSettings, setLocationSource,
 * isMyLocationEnabled / setMyLocationEnabled, setMyLocationStyle, moveCamera,
 * setOnMyLocationChangeListener, addMarker, setOnMarkerClickListener.
 *
 * For tests (stand-in only, marked below): clickMarker(Marker) delivers a tap on a marker to the
 * app's OnMarkerClickListener (on the calling thread; call it on the main thread);
 * findMarkerByText / getMarkers look markers up.
 *
 * My-location layer: turned on with a LocationSource set, the map calls source.activate(listener)
 * and every fix the source gives that listener goes to the OnMyLocationChangeListener. Turned on
 * without a source, the map locates by itself once: it posts one fix from the stand-in location
 * settings (see com.amap.api.location.AMapLocationClient) on the main looper to that listener.
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();

    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    private LocationSource locationSource;
    private boolean sourceActive;
    private boolean myLocationEnabled;
    private int locateGeneration;
    private boolean destroyed;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    /** Made by MapView. */
    AMap() {
    }

    // ---- UI settings and camera ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** There is no camera without a renderer: the move is taken and nothing changes. */
    public void moveCamera(CameraUpdate update) {
    }

    // ---- markers ----

    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Stand-in only: every marker on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Stand-in only: the first marker whose icon view holds a TextView showing the text
     * (MapFragment puts the shop name in the icon view), or null.
     */
    public Marker findMarkerByText(String text) {
        if (text == null) {
            return null;
        }
        for (Marker m : markers) {
            BitmapDescriptor icon = m.getIcon();
            if (icon != null && viewShows(icon.getView(), text)) {
                return m;
            }
        }
        return null;
    }

    private static boolean viewShows(View view, String text) {
        if (view == null) {
            return false;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && text.equals(t.toString())) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (viewShows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stand-in only: a user's tap on the marker. Calls the app's OnMarkerClickListener and returns
     * what it returned (false without a listener).
     */
    public boolean clickMarker(Marker marker) {
        if (marker == null || !markers.contains(marker)) {
            throw new IllegalArgumentException("marker is not on this map: " + marker);
        }
        OnMarkerClickListener listener = markerClickListener;
        return listener != null && listener.onMarkerClick(marker);
    }

    // ---- my-location layer ----

    public void setLocationSource(LocationSource source) {
        if (sourceActive && locationSource != null && locationSource != source) {
            sourceActive = false;
            locationSource.deactivate();
        }
        this.locationSource = source;
        if (myLocationEnabled) {
            activateSource();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (destroyed || enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            if (locationSource != null) {
                activateSource();
            } else {
                locateOnce();
            }
        } else {
            locateGeneration++;
            deactivateSource();
        }
    }

    /** The style only changes how the location is drawn: it is taken and nothing changes. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    private final LocationSource.OnLocationChangedListener sourceListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (sourceActive && myLocationEnabled && !destroyed) {
                        deliverMyLocation(location);
                    }
                }
            };

    private void activateSource() {
        if (!sourceActive && locationSource != null && !destroyed) {
            sourceActive = true;
            locationSource.activate(sourceListener);
        }
    }

    private void deactivateSource() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void locateOnce() {
        final int generation = ++locateGeneration;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation != locateGeneration || !myLocationEnabled || destroyed
                        || locationSource != null) {
                    return;
                }
                AMapLocation fix = AMapLocationClient.standInFix();
                if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    deliverMyLocation(fix);
                }
            }
        });
    }

    private void deliverMyLocation(Location location) {
        if (location == null) {
            return;
        }
        OnMyLocationChangeListener listener = myLocationChangeListener;
        if (listener != null) {
            listener.onMyLocationChange(location);
        }
    }

    // ---- lifecycle (from MapView) ----

    void destroy() {
        if (destroyed) {
            return;
        }
        locateGeneration++;
        deactivateSource();
        destroyed = true;
    }
}
