/*
 * Shows a five-star rating as a row of five ImageViews, each drawing its own StarDrawable. setStar
 * clamps the rating and gives each star a fill of 0, 0.5 or 1, which the drawable paints as a grey
 * star with a gold part clipped from the left. Taps work only while a listener is set:
 * setOnRatingChangeListener switches every star's clickability on or off. A tap first updates the
 * stars through setStar and then reports the whole-number rating.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of 5 stars showing a rating ({@link #setStar(float)}, halves drawn as half stars). Once an
 * {@link OnRatingChangeListener} is set the stars can be tapped: tapping star n sets the rating to
 * n and reports it.
 */
public class RatingBar extends LinearLayout {

    /** The rating was changed by a tap. */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public static final int STAR_COUNT = 5;
    private static final int FILLED = Color.parseColor("#FFB400");
    private static final int EMPTY = Color.parseColor("#DDDDDD");

    /**
     * The rating as last clamped by setStar, always between 0 and 5.
     */
    private float star;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        super(context);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // The star size and gap are dp values rounded to whole pixels; at density 2 a star is 32
        // px and the gap 8 px.
        int size = (int) (16 * density + 0.5f);
        int gap = (int) (4 * density + 0.5f);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView view = new ImageView(getContext());
            view.setImageDrawable(new StarDrawable(size));
            view.setContentDescription("star" + (i + 1));
            // Copied into a final local so each click handler keeps its own rating: the first star
            // gives 1 and the last gives 5.
            final int rating = i + 1;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    setStar(rating);
                    listener.onRatingChange(rating);
                }
            });
            // Stars start out not clickable, so taps do nothing until a listener is set.
            view.setClickable(false);
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = gap;
            }
            addView(view, params);
        }
        // Starts with every star empty, the same as a rating of 0.
        setStar(0);
    }

    /** Shows {@code star} stars (0 to 5; .5 and above shows a half star). */
    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        for (int i = 0; i < getChildCount(); i++) {
            ImageView view = (ImageView) getChildAt(i);
            // This is the part of the rating that falls on star i. For a rating of 3.7, star 2
            // gets 1.7 clamped to 1, star 3 gets 0.7 (shown as a half star) and star 4 gets -0.3
            // clamped to 0. A rating of 3.4 leaves star 3 empty, since 0.4 is below 0.5.
            float fill = Math.max(0f, Math.min(1f, this.star - i));
            ((StarDrawable) view.getDrawable()).setFill(fill >= 1f ? 1f : (fill >= 0.5f ? 0.5f : 0f));
            view.invalidate();
        }
    }

    public float getStar() {
        return star;
    }

    /** Makes the stars tappable and reports each new rating. */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            // Passing null turns clickability off again, so the stars go back to display only.
            getChildAt(i).setClickable(listener != null);
        }
    }

    /** A five-point star, filled from the left by {@code fill} (0, 0.5 or 1). */
    private static final class StarDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        private float fill;

        StarDrawable(int size) {
            this.size = size;
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Path star = starPath(b);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            // With no fill, only the grey star is drawn.
            if (fill > 0f) {
                // Saving and restoring the canvas keeps the clip from affecting anything drawn
                // after the star.
                int save = canvas.save();
                // The clip covers fill times the width; with a fill of 0.5 on a 32 px star, the
                // left 16 px are drawn gold.
                canvas.clipRect(b.left, b.top, b.left + b.width() * fill, b.bottom);
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restoreToCount(save);
            }
        }

        private static Path starPath(Rect b) {
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float outer = Math.min(b.width(), b.height()) / 2f;
            // The inner corners sit at 0.4 of the outer radius, which sets how thin the points
            // are.
            float inner = outer * 0.4f;
            Path path = new Path();
            for (int i = 0; i < 10; i++) {
                // Steps are 36 degrees apart and start at -90 degrees, so point 0 is at the top.
                // Even steps are outer tips and odd steps are inner corners, which gives 5 tips
                // over 10 vertices.
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            return path;
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the corners of the bounds around the star stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
