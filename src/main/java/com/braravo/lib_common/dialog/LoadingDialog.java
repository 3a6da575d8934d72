/*
 * A Dialog subclass that builds its own content in the constructor: a dark, translucent rounded
 * card holding a ring drawing and a message line, shown in a transparent, undimmed window. show()
 * and dismiss() are overridden so that repeated calls do nothing and a closing activity is
 * tolerated. setMessage can change the text before or while the dialog is shown. The
 * package-visible helpers findActivity and dp are shared; DefaultAlertDialog also calls
 * findActivity.
 */
package com.braravo.lib_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "加载中..." dialog behind the pages' showLoading()/hideLoading(): a small dark card in the
 * middle of the window. A tap outside does not close it; the back key does.
 */
public class LoadingDialog extends Dialog {

    public static final String DEFAULT_MESSAGE = "加载中...";

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        int padding = dp(context, 18);
        card.setPadding(padding, padding, padding, padding);
        card.setMinimumWidth(dp(context, 110));
        GradientDrawable bg = new GradientDrawable();
        // In ARGB the alpha 0xCC is 204 of 255, so the card is about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        card.setBackground(bg);

        RingView ring = new RingView(context);
        card.addView(ring, new LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)));

        messageView = new TextView(context);
        messageView.setText(DEFAULT_MESSAGE);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        card.addView(messageView, textParams);

        setContentView(card);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            window.setDimAmount(0f);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public LoadingDialog setMessage(CharSequence message) {
        // Passing null restores the default text rather than clearing the label.
        messageView.setText(message == null ? DEFAULT_MESSAGE : message);
        return this;
    }

    /** Shows the dialog unless it is showing already or its activity is closing. */
    @Override
    public void show() {
        Context context = getContext();
        Activity activity = findActivity(context);
        // The dialog is skipped for a finishing or destroyed activity. When no Activity is found,
        // this check is skipped and the dialog is shown.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        // The isShowing guard makes a second show() call harmless.
        if (!isShowing()) {
            super.show();
        }
    }

    /** Closes the dialog if it is showing. */
    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone with its activity
            }
        }
    }

    static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers through getBaseContext until an Activity turns up. A chain
        // that ends in a context which is not a wrapper, as an application context's chain does,
        // gives null.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: 18 dp at density 2.5 gives 45.5, cast to 45.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A still ring with a gap: the loading mark (no animation, so it never keeps a looper busy). */
    private static final class RingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        RingView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(dp(context, 3));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Insetting by the whole stroke width keeps the stroke and its round caps inside the
            // view. At 32 dp and density 2 the view is 64 px and the stroke 6 px, so the oval
            // spans 6 to 58.
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // The arc starts at -90 degrees (the top) and sweeps 290 degrees clockwise, leaving a
            // 70 degree gap.
            canvas.drawArc(oval, -90, 290, false, paint);
        }
    }
}
