/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose layout sits at the bottom of the window, as wide as the layout asks. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
