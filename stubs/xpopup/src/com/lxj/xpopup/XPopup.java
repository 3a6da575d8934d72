/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/** Entry point: {@code new XPopup.Builder(context).asCustom(popup).show()}. */
public class XPopup {

    private XPopup() {
    }

    /** Collects the options of one popup and hands them to it. */
    public static class Builder {
        private final Context mContext;
        private final PopupInfo mInfo = new PopupInfo();

        public Builder(Context context) {
            mContext = context;
        }

        /** Whether a tap on the shaded area outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            mInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(boolean dismiss) {
            mInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        /** The view an attached popup is placed against. */
        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        /** Gives the options to this popup and returns it, ready for {@code show()}. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = mInfo;
            return popupView;
        }

        public Context getContext() {
            return mContext;
        }
    }
}
