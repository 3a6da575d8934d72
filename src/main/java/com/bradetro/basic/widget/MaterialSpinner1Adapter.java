/*
 * Feeds a MaterialSpinner from a generic list the caller owns, reading it live so later edits to
 * that list show through.
 */
package com.bradetro.basic.widget;

import android.content.Context;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;

import java.util.List;

public class MaterialSpinner1Adapter<T> extends MaterialSpinnerBaseAdapter {
    private final List<T> mItems;

    public MaterialSpinner1Adapter(Context context, List<T> items) {
        super(context);
        mItems = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and get would throw on it; positions must
        // run from 0 to size minus 1.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public T get(int position) {
        return mItems.get(position);
    }

    /**
     * <p>获取内容</p>
     */
    @Override
    public List<T> getItems() {
        return mItems;
    }

}
