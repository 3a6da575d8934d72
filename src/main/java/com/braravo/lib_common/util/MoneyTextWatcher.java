/*
 * Rewrites an amount field's text after each edit so it has at most one point and no more decimals
 * than allowed. afterTextChanged runs fix on the whole text and, only when the result differs,
 * replaces it and moves the caret to the end.
 */
package com.braravo.lib_common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most {@link #setDigits(int) n} decimals (default 2): extra decimals
 * are cut off, a decimal point is dropped when n is 0, and a leading "." becomes "0.".
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private int digits = 2;
    /**
     * Set while this watcher replaces the text, because replace fires afterTextChanged again; the
     * nested call then returns at once.
     */
    private boolean editing;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = Math.max(0, digits);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing || editable == null) {
            return;
        }
        String text = editable.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            editing = true;
            try {
                editable.replace(0, editable.length(), fixed);
                if (editText != null) {
                    editText.setSelection(Math.min(fixed.length(), editText.getText().length()));
                }
            } finally {
                editing = false;
            }
        }
    }

    private String fix(String text) {
        int dot = text.indexOf('.');
        if (dot < 0) {
            return text;
        }
        if (digits == 0) {
            // With no decimals allowed the digits are kept and only the point goes: "12.5" gives
            // "125".
            return text.replace(".", "");
        }
        String intPart = text.substring(0, dot);
        // Later points are dropped rather than cut at: "1.2.3" gives "1.23", and with 2 digits
        // "12.345" gives "12.34".
        String decimals = text.substring(dot + 1).replace(".", "");
        if (decimals.length() > digits) {
            decimals = decimals.substring(0, digits);
        }
        if (intPart.isEmpty()) {
            intPart = "0";
        }
        return intPart + "." + decimals;
    }
}
