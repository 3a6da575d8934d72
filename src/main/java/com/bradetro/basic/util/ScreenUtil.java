/*
 * Returns the display's full pixel height from its real metrics, which include the system bars, or
 * 0 when no WindowManager is available.
 */
package com.bradetro.basic.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {
    public static int getScreenHeightPx(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            int HeightPixels = displayMetrics.heightPixels;
            return HeightPixels;
        }
        return  0;
    }
}
