/*
 * Puts a clear mark in the end compound-drawable slot of an EditText while the field is focused,
 * enabled and non-empty. Text changes and focus changes both call updateClearMark, which swaps the
 * mark in and keeps the field's own end drawable aside to put back later. onTouchEvent empties the
 * field on a release over the mark, and that text change in turn hides the mark again.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear mark ("×" in a grey circle) at its end, shown while it has focus and
 * text; tapping the mark empties the field. The field's own start/top/bottom drawables are kept.
 */
public class EditTextWithDel extends AppCompatEditText {

    private final Drawable clearDrawable;
    /**
     * The field's own end drawable, saved when the mark takes its place and restored when the mark
     * goes.
     */
    private Drawable endDrawable;
    /**
     * Whether the mark is now in the end slot. updateClearMark acts only when this changes, so
     * endDrawable is never overwritten with the mark itself.
     */
    private boolean clearShown;

    public EditTextWithDel(Context context) {
        super(context);
        clearDrawable = createClearDrawable(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = createClearDrawable(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = createClearDrawable(context);
        init();
    }

    private static Drawable createClearDrawable(Context context) {
        ClearDrawable drawable = new ClearDrawable((int) (18 * context.getResources().getDisplayMetrics().density));
        // Bounds are set here because setCompoundDrawables uses a drawable's bounds as they are.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearMark();
    }

    private void updateClearMark() {
        // clearDrawable is still null while the superclass constructor runs, and a focus change
        // made then reaches this override.
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && isEnabled() && getText() != null && getText().length() > 0;
        if (show == clearShown) {
            return;
        }
        clearShown = show;
        Drawable[] drawables = getCompoundDrawables();
        if (show) {
            // drawables holds the left, top, right and bottom slots, and index 2 is the slot the
            // mark takes.
            endDrawable = drawables[2];
        }
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : endDrawable, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearShown && event.getAction() == MotionEvent.ACTION_UP) {
            // The tap area runs from the mark's left edge to the view's right edge: width 600,
            // right padding 20 and an 18dp mark at density 3 (54px) give x from 526 to 600.
            int markStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= markStart && event.getX() <= getWidth()) {
                // Emptying the text fires onTextChanged, which hides the mark. Returning true
                // keeps this release from reaching the EditText's own touch handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** The clear mark: a grey circle with a white "×". */
    private static final class ClearDrawable extends Drawable {
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint cross = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ClearDrawable(int size) {
            this.size = size;
            circle.setColor(Color.parseColor("#CCCCCC"));
            cross.setColor(Color.WHITE);
            // The stroke grows with size but is never thinner than 2px: a 54px mark gets 6px.
            cross.setStrokeWidth(Math.max(2f, size / 9f));
            cross.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(cx, cy, r, circle);
            // Each arm of the cross reaches 0.4 of the radius from the centre, so it stays inside
            // the circle.
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, cross);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, cross);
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
            circle.setAlpha(alpha);
            cross.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // Only the circle takes the filter, and the cross stays white.
            circle.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
