/*
 * Gates both touch hooks on one flag that starts closed: while it is false the ViewPager handlers
 * are skipped, so swipes never page and touches go to the children; setCurrentItem still moves
 * pages.
 */
package com.bradetro.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages only when told to, unless setCanScroll(true) allows swiping.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.scroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the down event unconsumed, so it travels back up the view
        // tree.
        return scroll && super.onTouchEvent(ev);
    }
}
