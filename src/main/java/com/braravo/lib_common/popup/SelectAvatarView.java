/*
 * A bottom sheet with three full-width rows, built in onCreate: one opens the camera, one opens
 * the album picker, and one only closes the sheet. The first two rows close the sheet, find the
 * host Activity by unwrapping the context, and start the picker from that Activity so the result
 * is delivered to it. When no Activity is found, a tap only closes the sheet. The rows share
 * item() for their look and itemParams() for height and spacing.
 */
package com.braravo.lib_common.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braravo.lib_common.util.picselector.GlideEngine;
import com.braravo.lib_common.util.picselector.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;

/**
 * The bottom sheet of {@link SelectAvatarPopup}: "拍照" (camera), "从相册选择" (album, one picture)
 * and "取消". The picture comes back to the host activity's onActivityResult with
 * {@link PictureConfig#CHOOSE_REQUEST}, which forwards it to
 * {@link SelectAvatarPopup#onActivityResult}.
 */
public class SelectAvatarView extends com.lxj.xpopup.core.BottomPopupView {

    public SelectAvatarView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // Clickable so that taps on the sheet's gaps are consumed and not passed to the views
        // beneath it.
        sheet.setClickable(true);

        sheet.addView(item("拍照", v -> {
            dismiss();
            Activity activity = findActivity(getContext());
            if (activity != null) {
                // Opens the camera for images only, with Glide as the image engine, and asks for
                // the result under CHOOSE_REQUEST.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }), itemParams(0));
        sheet.addView(item("从相册选择", v -> {
            dismiss();
            Activity activity = findActivity(getContext());
            if (activity != null) {
                // Album picking goes through the shared PictureSelectorConfig instance, which
                // receives the activity and a new empty list.
                PictureSelectorConfig.getInstance().create(activity, new ArrayList<>(), true);
            }
        }), itemParams(1));
        // The 8 dp margin sets cancel apart from the two actions. The first two rows are separated
        // by a raw 1 px margin, through which the grey sheet background shows as a hairline.
        sheet.addView(item("取消", v -> dismiss()), itemParams(dp(8)));

        addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(listener);
        return view;
    }

    private LinearLayout.LayoutParams itemParams(int topMargin) {
        // Every row is 50 dp tall; only the top margin differs between rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        params.topMargin = topMargin;
        return params;
    }

    /**
     * Walks the ContextWrapper chain the same way as LoadingDialog.findActivity and returns null
     * when no Activity is in it.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
