/*
 * A centred XPopup whose views are built in code when the popup is created: an optional title, the
 * message, a divider and a button row. The constructor only stores the texts and listeners,
 * replacing empty button texts with defaults. onCreate reads those final fields to build the
 * views, so showing different content means making a new instance. The static show makes an
 * instance, hands it to an XPopup.Builder and returns it.
 */
package com.braravo.lib_common.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred confirm popup: title, message, a cancel button (left, when {@code showCancel}) and a
 * confirm button (right). Either button closes it; confirm then calls
 * {@link OnConfirmListener#onConfirm()}, cancel {@link OnCancelListener#onCancel()}.
 * Open it with {@link #show}.
 */
public class ConfirmPop extends CenterPopupView {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final String content;
    private final String title;
    private final String leftText;
    private final String rightText;
    private final boolean showCancel;
    /**
     * Either listener may be null; each click handler checks before calling it.
     */
    private final OnCancelListener cancelListener;
    private final OnConfirmListener confirmListener;

    public ConfirmPop(Context context, String content, String title, String leftText, String rightText,
                      boolean showCancel, OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        super(context);
        this.content = content;
        this.title = title;
        // Null or empty button texts are replaced here, so onCreate never has to check them.
        this.leftText = TextUtils.isEmpty(leftText) ? "取消" : leftText;
        this.rightText = TextUtils.isEmpty(rightText) ? "确定" : rightText;
        this.showCancel = showCancel;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    /**
     * Shows the popup.
     *
     * @param content    the message
     * @param title      the title (hidden when empty)
     * @param leftText   the cancel button's text ("取消" when empty)
     * @param rightText  the confirm button's text ("确定" when empty)
     * @param showCancel whether there is a cancel button
     * @param cancelListener  called after cancel (may be null)
     * @param listener   called after confirm
     */
    public static ConfirmPop show(Context context, String content, String title, String leftText, String rightText,
                                  boolean showCancel, OnCancelListener cancelListener, OnConfirmListener listener) {
        ConfirmPop pop = new ConfirmPop(context, content, title, leftText, rightText, showCancel, cancelListener, listener);
        // The popup is returned as soon as showing is requested, so a caller can keep it and call
        // dismiss() on it later.
        new XPopup.Builder(context).asCustom(pop).show();
        return pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // A clickable card consumes taps on itself, so they are not passed to the views beneath
        // it.
        card.setClickable(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        card.setBackground(bg);

        // Without a title no view is added at all, and the message's 16 dp top padding becomes the
        // card's top spacing.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(20), dp(20), dp(20), 0);
            card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(dp(20), dp(16), dp(20), dp(20));
        card.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // Without the cancel button, confirm is the only weighted child, so it fills the whole
        // row.
        if (showCancel) {
            TextView cancel = button(leftText, "#666666");
            cancel.setOnClickListener(v -> {
                // The popup is dismissed before the listener runs, for cancel and confirm alike.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
            row.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        TextView confirm = button(rightText, "#FF5000");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        row.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        // The card is 80% of the screen width in pixels, e.g. 720 px gives 576.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        // Gravity.CENTER in these FrameLayout params centres the card inside the popup's area.
        addView(card, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private TextView button(String text, String color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Rounds to the nearest pixel: 48 dp at density 1.5 gives 72.5, cast to 72.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
