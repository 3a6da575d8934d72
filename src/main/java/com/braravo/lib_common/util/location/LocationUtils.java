/*
 * Computes straight-line distances between coordinates, formats them in kilometres, and sends a
 * destination to an external map app for routing. openMapByType picks one of three launchers by an
 * integer type. Each launcher asks isAppInstalled whether the target app's package is present. It
 * then fires a deep-link VIEW intent at that app, or opens a web routing URL in whatever app
 * handles it. Launch failures are caught inside each launcher and reported with a toast, so
 * callers never see them.
 */
package com.braravo.lib_common.util.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public final class LocationUtils {
   /**
    * Returns the distance in metres that Location.distanceBetween writes into results[0]; a
    * one-element array is enough because only the distance is read, and longer arrays would also
    * receive bearings.
    */
   public static float getDistance(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
      float[] results = new float[1];
      Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
      return results[0];
   }

   /**
    * Takes metres and returns kilometres as locale-formatted text with at most two decimals,
    * rounding away from zero, so 1234 m becomes 1.234 km and prints as 1.24 rather than 1.23;
    * large values may carry the locale's grouping separators.
    */
   public static String formatDistance(float distance) {
      NumberFormat numberFormat = NumberFormat.getNumberInstance();
      numberFormat.setMaximumFractionDigits(2);
      numberFormat.setRoundingMode(RoundingMode.UP);
      return numberFormat.format(distance / 1000.0F);
   }

   /**
    * On API 19 and later, location counts as off when the secure setting location_mode is 0 or the
    * setting is missing; older releases count it as on whenever the allowed-providers list is
    * non-empty.
    */
   private static boolean isLocationEnabled(Context context) {
      boolean enabled = true;
      if (Build.VERSION.SDK_INT >= 19) {
         try {
            if (Settings.Secure.getInt(context.getContentResolver(), "location_mode") == 0) {
               enabled = false;
            }
         } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            enabled = false;
         }

         return enabled;
      } else {
         String providers = Settings.Secure.getString(context.getContentResolver(), "location_providers_allowed");
         return !TextUtils.isEmpty(providers);
      }
   }

   /**
    * type 0 opens AMap, 1 opens Baidu Map, anything else opens Tencent Map.
    */
   public static void openMapByType(Context context, int type, List<LatLonInfo> list) {
      // Only the first entry of list is used; an empty list throws IndexOutOfBoundsException here,
      // before any launcher's try block can catch it.
      if (type == 0) {
         openGDMap(context, list.get(0));
      } else if (1 == type) {
         openBaiduMap(context, list.get(0));
      } else {
         openTencent(context, list.get(0));
      }

   }

   private static void openGDMap(Context context, LatLonInfo info) {
      try {
         StringBuilder builder;
         Uri uri;
         Intent intent;
         // The deep link passes latitude and longitude as separate lat and lon parameters.
         if (isAppInstalled(context, "com.autonavi.minimap")) {
            intent = new Intent("android.intent.action.VIEW");
            // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            builder = new StringBuilder();
            builder.append("androidamap://navi?sourceApplication=");
            builder.append("示例应用");
            builder.append("&lat=");
            builder.append(info.latitude);
            builder.append("&lon=");
            builder.append(info.longitude);
            builder.append("&dev=1&mode=car");
            uri = Uri.parse(builder.toString());
            intent.setData(uri);
            context.startActivity(intent);
         } else {
            ToastUtils.showShort("你没有安装高德地图");
            builder = new StringBuilder();
            // The web fallback's to parameter takes longitude first, then latitude, the reverse of
            // the deep link above.
            builder.append("https://uri.amap.com/navigation?to=");
            builder.append(info.longitude);
            builder.append(",");
            builder.append(info.latitude);
            uri = Uri.parse(builder.toString());
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
         ToastUtils.showShort("打开地图失败");
      }

   }

   private static void openBaiduMap(Context context, LatLonInfo info) {
      try {
         StringBuilder builder;
         Uri uri;
         Intent intent;
         if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder = new StringBuilder();
            // Coordinates are declared as WGS84 and written latitude first in a single location
            // parameter.
            builder.append("baidumap://map/navi?coord_type=wgs84&location=");
            builder.append(info.latitude);
            builder.append(",");
            builder.append(info.longitude);
            builder.append("&src=com.example.app");
            uri = Uri.parse(builder.toString());
            intent.setData(uri);
            context.startActivity(intent);
         } else {
            ToastUtils.showShort("你没有安装百度地图");
            builder = new StringBuilder();
            // The web fallback routes from the fixed origin in the two constant strings below to
            // the given point, not from the device's position.
            builder.append("http://api.map.baidu.com/direction?origin=");
            builder.append("34.264642646862");
            builder.append(",");
            builder.append("108.95108518068");
            builder.append("&destination=");
            builder.append(info.latitude);
            builder.append(",");
            builder.append(info.longitude);
            builder.append("&output=html&mode=driving&src=com.example.app");
            uri = Uri.parse(builder.toString());
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
         ToastUtils.showShort("打开地图失败");
      }

   }

   private static void openTencent(Context context, LatLonInfo info) {
      try {
         Uri uri;
         Intent intent;
         if (isAppInstalled(context, "com.tencent.map")) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The deep link routes from the current location to tocoord, written latitude first.
            uri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=目的地&tocoord=" + info.latitude + "," + info.longitude + "&referer=YOUR_TENCENT_MAP_KEY");
            intent.setData(uri);
            context.startActivity(intent);
         } else {
            ToastUtils.showShort("你没有安装腾讯地图");
            // The web fallback asks for a transit route with type=bus, unlike the driving route of
            // the deep link.
            uri = Uri.parse("https://apis.map.qq.com/uri/v1/routeplan?type=bus&to=目的地&tocoord=" + info.latitude + "," + info.longitude + "&policy=1&referer=YOUR_TENCENT_MAP_KEY");
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
         ToastUtils.showShort("打开地图失败");
      }

   }

   /**
    * getPackageInfo throws NameNotFoundException for a missing package, which lands in the catch
    * and yields false; any other exception gives false the same way.
    */
   private static boolean isAppInstalled(Context context, String packageName) {
      boolean notInstalled = false;

      boolean installed;
      try {
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
         installed = notInstalled;
         if (packageInfo != null) {
            installed = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
         installed = notInstalled;
      }

      return installed;
   }
}
