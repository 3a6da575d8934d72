package com.braravo.lib_common.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling shared by the base pages: light or dark status-bar text, a transparent bar
 * that the page draws under, and whether the page's root keeps clear of the bar.
 */
final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * @param darkFont    dark status-bar text (for light pages)
     * @param transparent the bar is transparent and the page is laid out under it
     * @param root        the page's root view; it keeps clear of the bar when {@code fitsSystemWindows}
     */
    static void apply(Activity activity, boolean darkFont, boolean transparent, View root, boolean fitsSystemWindows) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(darkFont ? Color.WHITE : Color.BLACK);
        }
        decor.setSystemUiVisibility(flags);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }
}
