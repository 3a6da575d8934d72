/*
 * Stand-in for the XUI library (com.xuexiang.xui), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the app's spinner adapters: the subclass holds the items (getCount, getItem, get,
 * getItems); this class shows each item as one line of text (its toString()).
 */
public abstract class MaterialSpinnerBaseAdapter<T> extends BaseAdapter {

    private final Context mContext;

    public MaterialSpinnerBaseAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int position);

    public abstract T get(int position);

    public abstract List<T> getItems();

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The text shown for the item at this position. */
    public String getItemText(int position) {
        return String.valueOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(parent != null ? parent.getContext() : mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    textView.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        textView.setText(getItemText(position));
        return textView;
    }
}
