/*
 * Stand-in for the XUI library (com.xuexiang.xui), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

/** Told the chosen position of each column when the user confirms an options picker. */
public interface OnOptionsSelectListener {

    /**
     * @param view     the confirm button that was tapped
     * @param options1 chosen position in the first column
     * @param options2 chosen position in the second column (0 when the column is empty or absent)
     * @param options3 chosen position in the third column (0 when the column is empty or absent)
     * @return true to keep the picker open, false to close it
     */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
