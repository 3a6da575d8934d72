/*
 * Image view that clips its drawing to a rounded rectangle with a fixed 15-pixel corner radius.
 * onLayout caches the view's size, and onDraw builds the clip path from that cached size before
 * the normal image drawing runs.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipPathRoundImageView extends AppCompatImageView {
    /**
     * Corner radius in raw pixels, not density-independent units, so corners look smaller on
     * denser screens.
     */
    private int mRoundRadius = 15;
    float width;
    float height;

    public ClipPathRoundImageView(Context context){
        this(context, null);
    }

    public ClipPathRoundImageView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public ClipPathRoundImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // Clipping to a path is not supported by hardware acceleration before API 18, so API 11 to
        // 17 fall back to a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached here because onDraw builds the path from these values.
        width = getWidth();
        height = getHeight();
    }

    /**
     * Clipping is skipped unless both sides exceed the radius, so a 10 by 100 view draws with
     * square corners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Clip drawing to a rectangle with rounded corners
        if (width > mRoundRadius && height > mRoundRadius){
            Path path = new Path();
            // Each corner is a quadratic curve whose control point is the rectangle's own corner;
            // for a 100 by 60 view, the top edge runs from x=15 to x=85 and then curves down to
            // (100, 15).
            path.moveTo(mRoundRadius, 0);
            path.lineTo(width - mRoundRadius, 0);
            path.quadTo(width, 0, width, mRoundRadius);
            path.lineTo(width, height - mRoundRadius);
            path.quadTo(width, height, width - mRoundRadius, height);
            path.lineTo(mRoundRadius, height);
            path.quadTo(0, height, 0, height - mRoundRadius);
            path.lineTo(0, mRoundRadius);
            path.quadTo(0, 0, mRoundRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
