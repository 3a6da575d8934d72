/*
 * Reserves a strip of size pixels after every child of a RecyclerView and paints that strip with
 * one solid colour, so the line sits in space the layout leaves free rather than over item
 * content. getItemOffsets and onDraw read the same orientation and size, so the reserved gap and
 * the painted rectangle always match.
 */
package com.braravo.lib_common.binding.bindingadapter.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A thin divider line between the rows of a vertical list (or columns of a horizontal one); also {@link #dip2px}. */
public class DividerLine extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Only VERTICAL puts the strip below each child; any other value, not just HORIZONTAL, puts it
     * to the right.
     */
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    /** A 1 px light grey line under each row. */
    public DividerLine() {
        this(VERTICAL, 1, Color.parseColor("#EEEEEE"));
    }

    public DividerLine(int orientation, int sizePx, int color) {
        this.orientation = orientation;
        this.size = sizePx;
        paint.setColor(color);
    }

    /** dp to whole pixels (rounded); with a null context the system density is used. */
    public static int dip2px(Context context, float dpValue) {
        float density = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1 dp at
        // density 2.75 gives 3.25, cast to 3.
        return (int) (dpValue * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Every child gets this offset, the last one included, so the list also ends with a
            // strip.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                // The rectangle starts at the child's bottom edge and is size pixels tall, which
                // is exactly the gap reserved in getItemOffsets.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
