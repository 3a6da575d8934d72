/*
 * A clickable text span that, when tapped, opens the route "/basic/DocumentPath" and passes its
 * stored int as the "type" extra.
 */
package com.braravo.lib_common.event;

import android.text.style.ClickableSpan;
import android.view.View;

import com.braravo.lib_common.util.RouterJumpUtilsKt;

public class MyClickableSpan extends ClickableSpan {

    private int id;

    public MyClickableSpan(int content) {
        this.id = content;
    }

    @Override
    public void onClick(View widget) {
        RouterJumpUtilsKt.withValueActivity("/basic/DocumentPath")
                .withInt("type", id)
                .navigation();
    }
}
