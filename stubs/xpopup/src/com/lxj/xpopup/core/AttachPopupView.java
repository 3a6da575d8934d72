/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * A popup placed against the view given with XPopup.Builder.atView(...): under it, left edges
 * aligned, or above it when there is not enough room below; kept inside the window. Without an
 * anchor it sits at the top left.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null || content.getVisibility() == GONE) {
            return;
        }
        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int[] selfOnScreen = new int[2];
        getLocationOnScreen(selfOnScreen);
        int anchorLeft = anchorOnScreen[0] - selfOnScreen[0];
        int anchorTop = anchorOnScreen[1] - selfOnScreen[1];
        int anchorBottom = anchorTop + anchor.getHeight();

        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int available = bottom - top;
        int x = Math.max(0, Math.min(anchorLeft, (right - left) - width));
        int y = anchorBottom;
        if (y + height > available && anchorTop - height >= 0) {
            y = anchorTop - height;
        }
        content.layout(x, y, x + width, y + height);
    }
}
