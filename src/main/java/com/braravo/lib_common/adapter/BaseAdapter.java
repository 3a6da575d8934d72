package com.braravo.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base of the app's list adapters: a BRVAH 3 {@link BaseQuickAdapter} with one item layout
 * ({@code BaseAdapter<Item, Holder>(R.layout.item)}; subclasses implement {@code convert}), plus
 * {@link #setDefaultEmptyView(ViewGroup)}.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /** The text of the default empty view. */
    public static final String EMPTY_TEXT = "暂无数据";

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Makes the list's default empty view ("暂无数据", centred), sized for {@code parent}; it is meant
     * for {@code setEmptyView(...)}.
     */
    public View setDefaultEmptyView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView text = new TextView(context);
        text.setText(EMPTY_TEXT);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
