/*
 * Stand-in for the CheckVersionLib library (com.allenliu.versionchecklib, v2 API), which is not
 * served to this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.allenliu.versionchecklib.v2.callback;

/**
 * Set on a forced update: the dialog cannot be dismissed by back key or outside tap, and this is
 * called when the user declines the update (the app decides what follows).
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
