/*
 * Finds the device position for an Activity or Fragment host in stages: it requests coarse and
 * fine location permission, reports a quick fix from the stored pair or the provider's last known
 * fix, then registers for one live update. Live fixes, and a last known fix when nothing is
 * stored, are saved through SPUtils so later calls can answer from the store. When both providers
 * are off it opens the location settings screen, and the host must forward onActivityResult so the
 * flow resumes.
 */
package com.braravo.lib_common.util.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class LocationHelper {

    /**
     * Request code for the location settings screen; onActivityResult matches it to resume after
     * the user returns.
     */
    private static final int REQUEST_LOCATION_CODE = 111;
    /**
     * Set on each startLocation and cleared in onDestroy; every report checks it for null, so a
     * cleared listener silences results.
     */
    private OnGetLocationListener mOnGetLocationListener;
    private LocationManager mLocationManager;
    /**
     * Kept so onDestroy and a repeated getLocation can remove the previous update listener.
     */
    private LocationListener mLocationListener;

    public void startLocation(Activity context, OnGetLocationListener onGetLocationListener) {
        startLocation(context, null, onGetLocationListener);
    }

    public void startLocation(Fragment context, OnGetLocationListener onGetLocationListener) {
        startLocation(null, context, onGetLocationListener);
    }

    /**
     * Exactly one of activity or fragment is non-null, as the public overloads ensure, and later
     * steps pick the host the same way. Location is fetched only when both permissions are
     * granted; a partial grant or a denial shows a toast and reports nothing.
     */
    private void startLocation(Activity activity, Fragment fragment, OnGetLocationListener onGetLocationListener) {
        this.mOnGetLocationListener = onGetLocationListener;
        (activity == null ? XXPermissions.with(fragment) : XXPermissions.with(activity))
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showShort("请手动授予app所需定位权限");
                            return;
                        }

                        getLocation(activity, fragment);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showShort("请手动授予app所需定位权限");
                    }
                });
    }

    public void onActivityResult(Activity context, int requestCode, int resultCode) {
        onActivityResult(context, null, requestCode, resultCode);
    }

    public void onActivityResult(Fragment context, int requestCode, int resultCode) {
        onActivityResult(null, context, requestCode, resultCode);
    }

    /**
     * For the settings screen opened by getLocation the result code is ignored and only whether a
     * provider is now on matters, while the 1025 branch needs RESULT_OK and both permissions.
     */
    private void onActivityResult(Activity activity, Fragment fragment, int requestCode, int resultCode) {
        // returned from the permission settings page
        if (requestCode == 1025) {
            if (resultCode == Activity.RESULT_OK) {
                Context context = activity == null ? fragment.requireContext() : activity;
                if (XXPermissions.isGranted(context, Permission.ACCESS_COARSE_LOCATION) &&
                        XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION)) {
                    getLocation(activity, fragment);
                } else {
                    ToastUtils.showShort("请手动授予app所需定位权限");
                }
            }
        } else if (requestCode == REQUEST_LOCATION_CODE) {
            Context context = activity == null ? fragment.requireContext() : activity;
            if (isLocationOpen(context))
                getLocation(activity, fragment);
            else
                ToastUtils.showShort("请手动打开位置信息开关！");
        }
    }

    /**
     * Reports a quick fix, then waits for one live fix. Updates use GPS when it is on, else
     * network, but the last known fix is read from network when it is on, else GPS, so the two can
     * come from different providers.
     */
    @SuppressLint("MissingPermission")
    private void getLocation(Activity activity, Fragment fragment) {
        LocationManager locationManager = (LocationManager) (activity == null ? fragment.requireContext() : activity).getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String providerName;
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With no provider on, the stored pair is reported if present and the settings screen is
        // opened; the catch covers a device with no activity that handles that intent.
        if (!gpsEnabled && !netEnabled) {
            double[] cacheLocation = getCacheLocation();
            callCacheLocation(cacheLocation);
            ToastUtils.showShort("请打开位置信息！");
            try {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (activity == null) fragment.startActivityForResult(intent, REQUEST_LOCATION_CODE);
                else activity.startActivityForResult(intent, REQUEST_LOCATION_CODE);
            } catch (Exception e) {
                ToastUtils.showShort("该设备不支持位置服务！");
            }
            return;
        } else {
            if (gpsEnabled) {
                providerName = LocationManager.GPS_PROVIDER;
            } else {
                providerName = LocationManager.NETWORK_PROVIDER;
            }
            Log.d("location", "gpsEnabled: " + gpsEnabled + ", netEnabled: " + netEnabled + ", providerName: " + providerName);
        }

        double[] cacheLocation;
        Location location = null;
        if (netEnabled)
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        else
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        cacheLocation = getCacheLocation();
        double lat, lng;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();

            // A stored pair wins when it exists and a listener is set, and the fresh last known
            // fix is then neither reported nor saved. Otherwise the last known fix is saved and
            // still reported with fromCache true.
            if (cacheLocation == null || cacheLocation.length != 2 || mOnGetLocationListener == null) {
                Log.d("location", "lat: " + lat + ", lng: " + lng);
                saveLocation(lat, lng);
                if (mOnGetLocationListener != null)
                    try {
                        mOnGetLocationListener.onLocation(true, lat, lng);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } else {
                callCacheLocation(cacheLocation);
            }

        } else {
            callCacheLocation(cacheLocation);
        }

        // Removes the listener from an earlier call so repeated calls do not stack subscriptions.
        if (mLocationListener != null) locationManager.removeUpdates(mLocationListener);
        mLocationManager = locationManager;
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                Log.d("location", "onLocationChanged-> lat: " + lat + ", lng: " + lng);
                saveLocation(lat, lng);
                // Unsubscribes after the first fix, so each getLocation gives at most one live
                // report, the only path that passes fromCache false.
                locationManager.removeUpdates(this);

                if (mOnGetLocationListener != null)
                    try {
                        mOnGetLocationListener.onLocation(false, lat, lng);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
        // Updates come at most every 1000 ms and 1 m of movement; this overload delivers them on
        // the calling thread's Looper.
        locationManager.requestLocationUpdates(providerName, 1000, 1, mLocationListener);
    }

    /**
     * Reports a stored pair, always as fromCache true, only when it has exactly two values and a
     * listener is set.
     */
    private void callCacheLocation(double[] cacheLocation) {
        if (cacheLocation != null && cacheLocation.length == 2 && mOnGetLocationListener != null) {
            try {
                Log.d("location-cache", "lat: " + cacheLocation[0] + ", lng: " + cacheLocation[1]);
                mOnGetLocationListener.onLocation(true, cacheLocation[0], cacheLocation[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns latitude then longitude parsed from the stored strings, or null if either is empty;
     * Double.parseDouble throws if a stored value is not numeric.
     */
    public double[] getCacheLocation() {
        double lat, lng;
        String latStr = SPUtils.getInstance(SP_NAME).getString(KEY_LAT, "");
        String lngStr = SPUtils.getInstance(SP_NAME).getString(KEY_LNG, "");
        if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lngStr)) return null;
        lat = Double.parseDouble(latStr);
        lng = Double.parseDouble(lngStr);
        return new double[]{lat, lng};
    }

    /**
     * Saved as decimal strings so getCacheLocation can parse them back.
     */
    private void saveLocation(double lat, double lng) {
        SPUtils.getInstance(SP_NAME).put(KEY_LAT, String.valueOf(lat));
        SPUtils.getInstance(SP_NAME).put(KEY_LNG, String.valueOf(lng));
    }

    public boolean isLocationOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || netEnabled;
    }

    /**
     * Pending permission callbacks still run after this, but they report nothing. Pending
     * location updates are removed.
     */
    public void onDestroy() {
        this.mOnGetLocationListener = null;
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }

    public static final String SP_NAME = "sp_location";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LNG = "lng";

    /**
     * fromCache is true for stored fixes and for the last known fix, false only for a live update;
     * latitude comes first.
     */
    public interface OnGetLocationListener {
        void onLocation(boolean fromCache, double latitude, double longitude);
    }
}
