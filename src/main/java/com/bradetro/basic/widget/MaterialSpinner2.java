package com.bradetro.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The delivery-name field of the delivery pickers; it shows the chosen name.
 */
public class MaterialSpinner2 extends AppCompatTextView {
    public MaterialSpinner2(Context context) {
        super(context);
    }

    public MaterialSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
