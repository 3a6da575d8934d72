package com.braravo.lib_common.event;

/**
 * A click inside a list row: {@code code} says what was clicked, {@code index} the row,
 * {@code extra} a second position (or -1), {@code obj} the data it concerns.
 */
public interface OnCartItemClickEvent {
    void onClick(int code, int index, int extra, Object obj);
}
