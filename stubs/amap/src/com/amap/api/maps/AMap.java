/*
 * Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK, not served here). There is no map
 * renderer on this JVM, so this is the map's state without the drawing: the markers the app adds
 * (with position, title, snippet, icon, object), the marker-click listener, the camera, the UI
 * settings, the "my location" layer (style, location source, listener) and the last location.
 *
 * Called by the app (MapFragment, CityListActivity): getUiSettings, setLocationSource,
 * isMyLocationEnabled / setMyLocationEnabled, setMyLocationStyle, moveCamera,
 * setOnMyLocationChangeListener, addMarker, setOnMarkerClickListener.
 *
 * For tests (stand-in only, marked below): clickMarker(Marker) delivers a tap on a marker to the
 * app's OnMarkerClickListener (on the calling thread; call it on the main thread) and, when the
 * listener does not consume it, does what the map does by default (shows the info window and
 * centres the camera on the marker); findMarkerByText / getMarkers look markers up.
 *
 * My-location layer: turned on with a LocationSource set, the map calls source.activate(listener)
 * and every fix the source gives that listener becomes the map's location. Turned on without a
 * source, the map locates by itself once: it posts one fix from the stand-in location settings
 * (see com.amap.api.location.AMapLocationClient) on the main looper. Each fix goes to the
 * OnMyLocationChangeListener and, for style types 1-4 (those that centre), moves the camera to it.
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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    /** Default camera of the map before the app moves it: Beijing, zoom 10. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.90923, 116.397428);
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int nextMarkerId = 1;

    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    private LocationSource locationSource;
    private boolean sourceActive;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private int locateGeneration;

    private LatLng cameraTarget = DEFAULT_TARGET;
    private float cameraZoom = 10f;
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

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            cameraZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(cameraTarget, cameraZoom, 0f, 0f);
    }

    // ---- markers ----

    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = new Marker(this, "Marker" + (nextMarkerId++), options);
        markers.add(marker);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Markers on the map (visible, not removed). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> out = new ArrayList<>();
        for (Marker m : markers) {
            if (m.isVisible()) {
                out.add(m);
            }
        }
        return out;
    }

    /** Stand-in only: every marker on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Used by Marker.remove(). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /**
     * Stand-in only: the first marker whose title or snippet equals the text, or whose icon view
     * holds a TextView showing it (MapFragment puts the shop name in the icon view), or null.
     */
    public Marker findMarkerByText(String text) {
        if (text == null) {
            return null;
        }
        for (Marker m : markers) {
            if (text.equals(m.getTitle()) || text.equals(m.getSnippet())) {
                return m;
            }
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
     * Stand-in only: a user's tap on the marker. Calls the app's OnMarkerClickListener; when there
     * is none or it returns false, the map's default follows (info window shown, camera centred on
     * the marker). Returns what the listener returned (false without a listener).
     */
    public boolean clickMarker(Marker marker) {
        if (marker == null || marker.isRemoved() || !markers.contains(marker)) {
            throw new IllegalArgumentException("marker is not on this map: " + marker);
        }
        boolean consumed = false;
        OnMarkerClickListener listener = markerClickListener;
        if (listener != null) {
            consumed = listener.onMarkerClick(marker);
        }
        if (!consumed) {
            marker.showInfoWindow();
            if (marker.getPosition() != null) {
                cameraTarget = marker.getPosition();
            }
        }
        return consumed;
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

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) {
            this.myLocationStyle = style;
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    /** The last location the layer received, or null. */
    public Location getMyLocation() {
        return myLocation;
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
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type >= 1 && type <= 4) {
            cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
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

    /** Stand-in only: true after the MapView was destroyed. */
    public boolean isDestroyed() {
        return destroyed;
    }

    void saveState(android.os.Bundle out) {
        out.putDouble("amap.stand_in.camera.lat", cameraTarget.latitude);
        out.putDouble("amap.stand_in.camera.lon", cameraTarget.longitude);
        out.putFloat("amap.stand_in.camera.zoom", cameraZoom);
    }

    void restoreState(android.os.Bundle in) {
        if (in != null && in.containsKey("amap.stand_in.camera.zoom")) {
            cameraTarget = new LatLng(in.getDouble("amap.stand_in.camera.lat"),
                    in.getDouble("amap.stand_in.camera.lon"));
            cameraZoom = in.getFloat("amap.stand_in.camera.zoom");
        }
    }
}
