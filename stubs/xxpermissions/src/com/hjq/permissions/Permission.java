/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.hjq.permissions;

import android.Manifest;

/** Names of the permissions the app asks for (the platform's names). */
public final class Permission {

    private Permission() {
    }

    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
}
