/*
 * Stand-in for the XUI library (com.xuexiang.xui), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.xuexiang.xui.utils;

import android.content.res.Resources;

/** Unit conversion with the display density of the running system. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Converts dp to whole pixels, rounding to the nearest pixel. */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
