/*
 * Builds a confirm dialog entirely in code. builder() creates the Dialog and a white rounded card
 * holding a title, a message, a divider and a row of two equal-width buttons, all hidden at first.
 * Each setter calls ensureBuilt, so builder() runs if it was skipped, then fills one view and
 * reveals it. show() makes sure at least one button exists and uses LoadingDialog.findActivity to
 * skip a closing activity before showing. Calling builder() again replaces the dialog and every
 * view, dropping whatever the setters had set.
 */
package com.braravo.lib_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred confirm dialog built fluently:
 * {@code new DefaultAlertDialog(activity).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(text, (view, dialog) -> ..).setNegativeButton(text, v -> ..).show()}.
 * The negative button closes the dialog, then calls its listener. The positive button calls its
 * listener with the dialog (to dismiss), then closes it if it is still open.
 */
public class DefaultAlertDialog {

    /** The positive button was tapped; {@code dialog} is the open dialog. */
    public interface OnDialogClickListener {
        void onClick(View view, Dialog dialog);
    }

    /**
     * Holds the Activity passed in; dp() and builder() read its resources, and show() gets the
     * same activity back from findActivity.
     */
    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private LinearLayout buttonRow;
    private TextView negativeButton;
    private TextView positiveButton;

    public DefaultAlertDialog(Activity activity) {
        this.context = activity;
    }

    /** Makes the dialog; call it first. */
    public DefaultAlertDialog builder() {
        // Window features must be requested before setContentView, so the no-title flag is set
        // before any content.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        card.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        titleView.setVisibility(View.GONE);
        card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        msgView = new TextView(context);
        msgView.setTextColor(Color.parseColor("#666666"));
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(dp(20), dp(16), dp(20), dp(20));
        msgView.setVisibility(View.GONE);
        card.addView(msgView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(buttonRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // Both buttons start GONE. With zero width and weight 1 each visible one takes an equal
        // share of the row, and a single visible button fills it.
        negativeButton = button("#666666");
        positiveButton = button("#FF5000");
        buttonRow.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        buttonRow.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        // The card is 80% of the screen width in pixels, e.g. 1080 px gives 864. The same width is
        // applied to the window below.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.setContentView(card, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the card's rounded corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A tap outside does not close the dialog; the back key still cancels it unless
        // setCancelable(false) is called.
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    private TextView button(String color) {
        TextView button = new TextView(context);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setVisibility(View.GONE);
        return button;
    }

    /**
     * Lets every setter and show() work without an explicit builder() call. It builds only once,
     * because dialog stays non-null afterwards.
     */
    private void ensureBuilt() {
        if (dialog == null) {
            builder();
        }
    }

    public DefaultAlertDialog setTitle(String title) {
        ensureBuilt();
        titleView.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DefaultAlertDialog setMsg(String msg) {
        ensureBuilt();
        msgView.setText(msg);
        msgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DefaultAlertDialog setCancelable(boolean cancelable) {
        ensureBuilt();
        dialog.setCancelable(cancelable);
        return this;
    }

    public DefaultAlertDialog setPositiveButton(String text, final OnDialogClickListener listener) {
        ensureBuilt();
        // A null or empty text falls back to the default label.
        positiveButton.setText(TextUtils.isEmpty(text) ? "确定" : text);
        positiveButton.setVisibility(View.VISIBLE);
        // Calling this setter again replaces the click listener, because a View keeps only one.
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, dialog);
            }
            dismiss();
        });
        return this;
    }

    public DefaultAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        ensureBuilt();
        negativeButton.setText(TextUtils.isEmpty(text) ? "取消" : text);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setOnClickListener(v -> {
            // The dialog is already closed when the listener runs, so isShowing() reads false
            // inside it.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        ensureBuilt();
        // If neither button setter was called, a positive button with the default label and a null
        // listener is added; tapping it only dismisses.
        if (positiveButton.getVisibility() != View.VISIBLE && negativeButton.getVisibility() != View.VISIBLE) {
            setPositiveButton("确定", null);
        }
        Activity activity = LoadingDialog.findActivity(context);
        // A null result, meaning no Activity behind the context, still shows the dialog. Only a
        // finishing or destroyed activity stops it, and then show() returns without doing
        // anything.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        // This is false before builder() has run.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Uses the same rounding as DividerLine.dip2px: 10 dp at density 3 gives 30.5, cast to 30.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
