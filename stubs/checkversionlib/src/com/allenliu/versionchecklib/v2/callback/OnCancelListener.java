/*
 * Stand-in for the CheckVersionLib library (com.allenliu.versionchecklib, v2 API), which is not
 * served to this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.allenliu.versionchecklib.v2.callback;

/** Called when the user declines the update in the dialog. */
public interface OnCancelListener {
    void onCancel();
}
