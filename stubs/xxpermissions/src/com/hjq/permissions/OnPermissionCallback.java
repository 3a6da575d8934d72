/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.hjq.permissions;

import java.util.List;

/** The answer to a permission request. */
public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the requested permissions that were refused
     * @param never       true when at least one of them may no longer be asked for (the system
     *                    would not show its rationale any more)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
