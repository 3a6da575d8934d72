/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup: a full-window overlay, shown in its own Dialog, that holds the subclass's layout
 * ({@link #getImplLayoutId()}) over a shaded background.
 *
 * Life cycle: the first {@link #show()} inflates the layout into this view and calls
 * {@link #onCreate()} once (so the subclass can find its views with findViewById), then shows the
 * dialog and calls {@link #onShow()}. {@link #dismiss()} closes the dialog; however it is closed
 * (dismiss, back key, tap outside) {@link #onDismiss()} follows. A popup can be shown again.
 * Subclasses say where the layout sits ({@link #getContentGravity()}, centred by default).
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** The options given by XPopup.Builder; defaults when the popup is shown without one. */
    public PopupInfo popupInfo;

    private View mImplView;
    private boolean mCreated;
    private Dialog mDialog;
    private boolean mShowing;
    private boolean mDownOutside;
    private final List<Runnable> mAfterDismiss = new ArrayList<>();

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    /** The layout shown in the popup (0: none). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated into this view and before it shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has closed. */
    protected void onDismiss() {
    }

    /** Where the popup's layout is placed in the window (a {@link Gravity} value); centred here. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Lets a subclass adjust the layout params of its layout before it is added. */
    protected void adjustContentParams(FrameLayout.LayoutParams params) {
    }

    /** The root of the inflated layout, or null before the first show. */
    public View getPopupImplView() {
        return mImplView;
    }

    public boolean isShow() {
        return mShowing;
    }

    public boolean isDismiss() {
        return !mShowing;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        if (!mCreated) {
            mCreated = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                mImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                ViewGroup.LayoutParams lp = mImplView.getLayoutParams();
                FrameLayout.LayoutParams params = lp instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) lp
                        : new FrameLayout.LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                        lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = getContentGravity();
                adjustContentParams(params);
                addView(mImplView, params);
            }
            setBackgroundColor(info().hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
            onCreate();
        }
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.setCancelable(info().dismissOnBackPressed);
        mShowing = true;
        mDialog.show();
        onShow();
        return this;
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onClosed();
            }
        });
        return dialog;
    }

    private void onClosed() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        onDismiss();
        List<Runnable> pending = new ArrayList<>(mAfterDismiss);
        mAfterDismiss.clear();
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }

    /** Closes the popup. */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            onClosed();
        }
    }

    /** Closes the popup, then runs the given code. */
    public void dismissWith(Runnable afterDismiss) {
        if (afterDismiss != null) {
            if (mShowing) {
                mAfterDismiss.add(afterDismiss);
            } else {
                afterDismiss.run();
                return;
            }
        }
        dismiss();
    }

    private boolean isInsideContent(MotionEvent event) {
        if (mImplView == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= mImplView.getLeft() && x < mImplView.getRight()
                && y >= mImplView.getTop() && y < mImplView.getBottom();
    }

    /** Touches that reach this view and not the content fall on the shade: a tap there closes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownOutside = !isInsideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (mDownOutside && !isInsideContent(event) && info().dismissOnTouchOutside) {
                    dismiss();
                }
                mDownOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownOutside = false;
                break;
            default:
                break;
        }
        return true;
    }
}
