/*
 * Drives slow self-scrolling with one Runnable that scrolls by STEP_PX and reposts itself every
 * TIME_AUTO_POLL ms while running and canRun hold. start and stop set the flags and post or remove
 * the Runnable. A touch down removes the pending post and the release posts it again, so a drag
 * pauses scrolling, and detaching removes the post too.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once {@link #start()} is called, scrolls itself slowly (a few pixels every
 * 16 ms) until {@link #stop()}; a touch pauses it. It does not start by itself.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP_PX = 2;

    private boolean running;
    private boolean canRun;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                // Both axes get STEP_PX, but a RecyclerView scrolls only along the axes its layout
                // manager allows, so a horizontal list moves 2px sideways per tick.
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Starts scrolling by itself. */
    public void start() {
        if (running) {
            // Removing the pending post first keeps a second start() from running two loops at
            // once.
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(poll, TIME_AUTO_POLL);
    }

    /** Stops scrolling by itself. */
    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    removeCallbacks(poll);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (running && canRun) {
                    postDelayed(poll, TIME_AUTO_POLL);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the post so no tick runs while detached; running stays as it was, and ticks
        // resume only after start() or a touch release.
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
