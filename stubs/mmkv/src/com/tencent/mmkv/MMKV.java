/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV key-value store). The served MMKV artifact is a
 * native library for Android devices and does not load on this JVM, so this class replaces it with
 * the members the app calls (com.braravo.data.MmkvUtil, and MMKV.initialize from the Application).
 *
 * It really stores: values live in the SharedPreferences file "mmkv_default" of the Context given
 * to initialize(Context), so they last as long as the app's data does, like MMKV's own file.
 * Each type is stored so that it reads back exactly:
 *   int -> int, long -> long, boolean -> boolean, float -> float, String -> String,
 *   double -> long holding Double.doubleToRawLongBits, byte[] -> String holding Base64 (NO_WRAP).
 * Reading a key with a different type than it was written with never throws; it gives a value
 * converted from what is stored where that makes sense, otherwise the default.
 *
 * The one instance returned by defaultMMKV() always works on the Context of the latest
 * initialize(Context) call, so a caller that keeps the instance in a static (MmkvUtil does) sees
 * the store of the current Application (under Robolectric a new one per test).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.util.Map;

public class MMKV {
    private static final String FILE_NAME = "mmkv_default";

    private static volatile Context appContext;
    private static final MMKV DEFAULT = new MMKV();

    private MMKV() {
    }

    /**
     * Keeps the application context. Returns the root directory MMKV would use
     * (files/mmkv), as the real call does.
     */
    public static String initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** Like the real library, this fails until initialize(Context) has been called. */
    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    private static SharedPreferences prefs() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static Object raw(String key) {
        if (key == null) {
            return null;
        }
        Map<String, ?> all = prefs().getAll();
        return all.get(key);
    }

    // ---- encode ----

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    /** A null value removes the key, as in MMKV. */
    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    /** A null value removes the key, as in MMKV. */
    public boolean encode(String key, byte[] value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    // ---- decode ----

    public int decodeInt(String key, int defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = raw(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    /** Doubles are stored as their raw long bits; a key written as another number reads as that number. */
    public double decodeDouble(String key, double defaultValue) {
        Object v = raw(key);
        if (v instanceof Long) {
            return Double.longBitsToDouble((Long) v);
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        return defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = raw(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    /** Returns null for a missing key. */
    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = raw(key);
        if (v instanceof String) {
            try {
                return Base64.decode((String) v, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    // ---- removal ----

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }

    /** Removes every key of this instance. */
    public void clearAll() {
        prefs().edit().clear().commit();
    }

    /**
     * MmkvUtil.clearAll() calls clear() (the real MMKV is also a SharedPreferences.Editor, whose
     * clear() wipes the store at once); it does the same as clearAll().
     */
    public MMKV clear() {
        clearAll();
        return this;
    }
}
