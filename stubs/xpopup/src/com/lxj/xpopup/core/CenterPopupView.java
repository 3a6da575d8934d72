/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup whose layout sits in the middle of the window. A layout that asks for the full width
 * gets 80% of the window width instead, so that the shade stays visible around it.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void adjustContentParams(FrameLayout.LayoutParams params) {
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
    }
}
