/*
 * Stand-in for the CheckVersionLib library (com.allenliu.versionchecklib, v2 API), which is not
 * served to this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/** Entry point: {@code AllenVersionChecker.getInstance().downloadOnly(uiData)...executeMission(context)}. */
public final class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** An update whose version is already known: the dialog offers the given download. */
    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
