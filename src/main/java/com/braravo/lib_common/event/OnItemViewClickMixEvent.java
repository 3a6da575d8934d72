package com.braravo.lib_common.event;

/** A click reported by a dialog or view: {@code code} says what, {@code position} where, {@code obj} the data (may be null). */
public interface OnItemViewClickMixEvent {
    void clickEvent(int code, int position, Object obj);
}
