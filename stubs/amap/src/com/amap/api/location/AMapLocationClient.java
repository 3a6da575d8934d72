/*
 * Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK, not served here). A
 * location client is a device; this one reports a fix from settings instead of a GPS/network
 * position, the way the SDK reports: asynchronously, through the listener, on the main looper.
 * startLocation() posts the first fix; in continuous mode (option isOnceLocation false, the
 * default) it repeats every option interval until stopLocation(); in once mode it reports once.
 * After onDestroy() the client does nothing.
 *
 * Called by the app (CityListActivity, IndexFragment, MapFragment): the constructor,
 * setLocationListener, setLocationOption, startLocation, stopLocation, onDestroy.
 *
 * The fix (read at each report, first match wins):
 *   1. the point a test set with setStandInLocation (latitude and longitude only);
 *   2. system properties amap.lat, amap.lon, amap.accuracy, amap.city, amap.cityCode,
 *      amap.address, amap.errorCode, amap.errorInfo;
 *   3. defaults: 30.2741, 120.1551 (Hangzhou), accuracy 30 m, city 杭州市, cityCode 0571,
 *      address 浙江省杭州市, errorCode 0 (success).
 * A fix with a non-zero errorCode has latitude/longitude 0 and empty city, cityCode and address.
 * With the option's isNeedAddress false, city, cityCode and address are empty too.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final double DEFAULT_LAT = 30.2741;
    public static final double DEFAULT_LON = 120.1551;
    public static final String DEFAULT_CITY = "杭州市";
    public static final String DEFAULT_CITY_CODE = "0571";
    public static final String DEFAULT_ADDRESS = "浙江省杭州市";
    public static final float DEFAULT_ACCURACY = 30f;

    // Test-set point; null means "not set, use the system property or the default".
    private static volatile Double standInLat;
    private static volatile Double standInLon;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;
    private int session;
    private AMapLocation lastKnownLocation;

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    // ---- client ----

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option == null) {
            throw new IllegalArgumentException("option must not be null");
        }
        this.option = option;
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        final int mySession = ++session;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || !started || mySession != session) {
                    return;
                }
                boolean once = option.isOnceLocation();
                if (once) {
                    started = false;
                }
                AMapLocation fix = standInFix(option.isNeedAddress());
                lastKnownLocation = fix;
                AMapLocationListener l = listener;
                if (l != null) {
                    l.onLocationChanged(fix);
                }
                if (!once && started && !destroyed && mySession == session) {
                    mainHandler.postDelayed(this, option.getInterval());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        session++;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    // ---- the fix ----

    /** Stand-in only: every later fix is at this point (overrides amap.lat / amap.lon). */
    public static void setStandInLocation(double latitude, double longitude) {
        standInLat = latitude;
        standInLon = longitude;
    }

    /** Stand-in only: forget the point set by setStandInLocation. */
    public static void resetStandIn() {
        standInLat = null;
        standInLon = null;
    }

    /** The fix this stand-in reports now, with address fields (also used by the stand-in map). */
    public static AMapLocation standInFix() {
        return standInFix(true);
    }

    private static AMapLocation standInFix(boolean withAddress) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setTime(System.currentTimeMillis());
        int errorCode = intProperty("amap.errorCode", AMapLocation.LOCATION_SUCCESS);
        if (errorCode != AMapLocation.LOCATION_SUCCESS) {
            fix.setErrorCode(errorCode);
            fix.setErrorInfo(System.getProperty("amap.errorInfo", "location failed"));
            fix.setLatitude(0);
            fix.setLongitude(0);
            return fix;
        }
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        fix.setErrorInfo("success");
        fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        fix.setLatitude(standInLat != null ? standInLat : doubleProperty("amap.lat", DEFAULT_LAT));
        fix.setLongitude(standInLon != null ? standInLon : doubleProperty("amap.lon", DEFAULT_LON));
        fix.setAccuracy((float) doubleProperty("amap.accuracy", DEFAULT_ACCURACY));
        if (withAddress) {
            fix.setCity(System.getProperty("amap.city", DEFAULT_CITY));
            fix.setCityCode(System.getProperty("amap.cityCode", DEFAULT_CITY_CODE));
            fix.setAddress(System.getProperty("amap.address", DEFAULT_ADDRESS));
        }
        return fix;
    }

    private static double doubleProperty(String name, double def) {
        String v = System.getProperty(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int intProperty(String name, int def) {
        String v = System.getProperty(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
