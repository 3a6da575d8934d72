/*
 * Stand-in for the XUI library (com.xuexiang.xui), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app uses this only as a container in its layouts (a LinearLayout that the library can round
 * and shadow). It lays out its children as a LinearLayout does; the layout XML gives orientation,
 * background and padding.
 */
public class XUILinearLayout extends LinearLayout {

    public XUILinearLayout(Context context) {
        super(context);
    }

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
