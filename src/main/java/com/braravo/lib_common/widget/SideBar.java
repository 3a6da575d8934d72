/*
 * An index bar that draws the 27 labels in LETTERS spaced evenly down its height and turns a
 * touch's y position into one of them. When the touched label changes during a press or slide, it
 * highlights the label, reports it to the listener and shows it in the overlay view. Lifting or
 * cancelling the touch clears the highlight and hides the overlay.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index bar beside a sorted list: touching or sliding over a letter reports it
 * ({@link OnTouchingLetterChangedListener}) and shows it in the optional {@link #setTextView overlay}.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView overlay;
    /**
     * The index of the highlighted label, or -1 while nothing is being touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The text is 11 sp; scaledDensity makes it follow the user's font size setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /** A view that shows the touched letter while the finger is down. */
    public void setTextView(TextView textView) {
        this.overlay = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (height == 0) {
            return;
        }
        // Each label gets an equal cell; a height of 540 px gives 20 px per label.
        float cell = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF5000") : Color.parseColor("#666666"));
            // ascent is negative, so subtracting the average of descent and ascent lowers the
            // baseline enough to centre the text in its cell.
            float y = cell * i + cell / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        if (height == 0) {
            // Before layout the height is 0, so the touch is not taken.
            return false;
        }
        // For example, y = 250 with a height of 540 gives 12.5, truncated to 12, which is "M".
        // Truncation toward zero also turns a y slightly above the top into 0.
        int index = (int) (event.getY() / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next touch on the same label be reported again.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(View.INVISIBLE);
                }
                invalidate();
                return true;
            default:
                // A report happens only when the label changes, so moving within one cell does not
                // repeat it. A y below the bar gives an index of 27 or more and is ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                // Taking every move, even an ignored one, keeps the rest of the gesture coming to
                // this view.
                return true;
        }
    }
}
