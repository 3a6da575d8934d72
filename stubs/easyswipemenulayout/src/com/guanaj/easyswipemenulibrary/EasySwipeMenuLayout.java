/*
 * Stand-in for the EasySwipeMenuLayout library (com.guanaj.easyswipemenulibrary), which is not
 * served to this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.guanaj.easyswipemenulibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose content can be dragged to the left to uncover a menu on its right.
 *
 * Children: the first is the content (as wide as this layout), the second the right menu (as wide
 * as it asks), placed just right of the content. A horizontal drag scrolls them together; on
 * release the menu opens fully when more than half of it shows, else closes. Opening a menu
 * closes the one open before; {@link #getViewCache()} returns the row whose menu was opened last
 * (null until one has been opened), and {@link #resetStatus()} closes it again.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private static EasySwipeMenuLayout sViewCache;

    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The row whose menu was opened last, or null when none has been opened. */
    public static EasySwipeMenuLayout getViewCache() {
        return sViewCache;
    }

    /** Closes this row's menu. */
    public void resetStatus() {
        smoothScrollTo(0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View rightMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = rightMenu();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        View menu = rightMenu();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        height = resolveSize(height, heightMeasureSpec);
        if (menu != null && menu.getVisibility() != GONE) {
            LayoutParams lp = menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int menuHeightSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
            menu.measure(menuWidthSpec, menuHeightSpec);
        }
        setMeasuredDimension(width, height);
        for (int i = 2; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentRight = left;
        if (content != null) {
            contentRight = left + content.getMeasuredWidth();
            content.layout(left, top, contentRight, top + content.getMeasuredHeight());
        }
        View menu = rightMenu();
        if (menu != null && menu.getVisibility() != GONE) {
            menu.layout(contentRight, top, contentRight + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
        for (int i = 2; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = ev.getX();
                mDragging = false;
                stopAnimation();
                if (sViewCache != null && sViewCache != this && sViewCache.getScrollX() != 0) {
                    sViewCache.resetStatus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open closes the menu instead of
                // reaching the content.
                if (getScrollX() != 0 && ev.getX() < getWidth() - getScrollX()
                        && Math.abs(ev.getX() - mDownX) <= mTouchSlop) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    int delta = (int) (mLastX - ev.getX());
                    int target = Math.max(0, Math.min(menuWidth(), getScrollX() + delta));
                    scrollTo(target, 0);
                    mLastX = ev.getX();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    /** After a drag: open when more than half of the menu shows, else close. */
    private void settle() {
        int width = menuWidth();
        smoothScrollTo(width > 0 && getScrollX() * 2 > width ? width : 0);
    }

    private void smoothScrollTo(int x) {
        if (x > 0) {
            if (sViewCache != null && sViewCache != this) {
                sViewCache.smoothScrollTo(0);
            }
            sViewCache = this;
        }
        stopAnimation();
        int from = getScrollX();
        if (from == x) {
            return;
        }
        if (!isAttachedToWindow()) {
            scrollTo(x, 0);
            return;
        }
        mAnimator = ValueAnimator.ofInt(from, x);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
