package com.braravo.lib_common.util;

import android.os.SystemClock;

/**
 * The double-tap guard: {@link #isFastDoubleClick()} is true for a tap that comes less than
 * {@link #MIN_CLICK_INTERVAL_MS} after the last tap it let through, so the handler can ignore it.
 * Time is SystemClock.elapsedRealtime, so changing the wall clock does not open or close the
 * guard. The guard starts afresh with each Application (BaseApp calls {@link #reset()}).
 */
public final class ButtonUtils {

    public static final long MIN_CLICK_INTERVAL_MS = 500;

    private static long lastClickTime = -1;

    private ButtonUtils() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Forgets the last tap (called when the application starts). */
    public static synchronized void reset() {
        lastClickTime = -1;
    }
}
