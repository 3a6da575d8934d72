package com.braravo.lib_common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: its size as text ("%.2fM", e.g. "0.00M") and clearing it. The cache is the
 * internal cache folder and the external one (images loaded by Glide live there); stored data
 * (preferences, login) is not touched.
 */
public final class DataCleanManage {

    private DataCleanManage() {
    }

    /** The size of the cache folders in megabytes, two decimals and "M", e.g. "1.25M". */
    public static String getTotalCacheSize(Context context) {
        long size = 0;
        if (context != null) {
            size += sizeOf(context.getCacheDir());
            size += sizeOf(context.getExternalCacheDir());
        }
        return String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0);
    }

    /** Deletes everything inside the cache folders. */
    public static void cleanApplicationData(Context context) {
        if (context == null) {
            return;
        }
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteRecursively(child);
        }
    }

    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }
}
