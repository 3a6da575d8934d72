/*
 * Declares the view handles and the SortEntity variable for the rc_item_sort_right_two layout: an
 * ImageView named img, layoutRoot, and the TextView tvSortName. The inflate and bind overloads
 * that omit a component use DataBindingUtil's default one and forward to the overloads that take a
 * component, which pass the layout id to ViewDataBinding. Storing the entity and marking the
 * binding dirty fall to a subclass through the abstract setData.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.sort.entity.SortEntity;

public abstract class RcItemSortRightTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvSortName;
    /**
     * Expected to be assigned only through setData, so that the binding is marked dirty whenever
     * the entity changes.
     */
    @Bindable
    protected SortEntity mData;

    /**
     * A subclass must pass the views in this parameter order, already cast from its bindings
     * array.
     */
    protected RcItemSortRightTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, LinearLayout layoutRoot, TextView tvSortName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layoutRoot = layoutRoot;
        this.tvSortName = tvSortName;
    }

    public abstract void setData(@Nullable com.bradetro.basic.pages.sort.entity.SortEntity data);

    /**
     * Returns the entity most recently passed to setData, or null if none has been passed.
     */
    @Nullable
    public com.bradetro.basic.pages.sort.entity.SortEntity getData() {
        return mData;
    }

    @NonNull
    public static RcItemSortRightTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortRightTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemSortRightTwoBinding>inflateInternal(inflater, R.layout.rc_item_sort_right_two, root, attachToRoot, component);
    }

    @NonNull
    public static RcItemSortRightTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortRightTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the inflated view detached.
        return ViewDataBinding.<RcItemSortRightTwoBinding>inflateInternal(inflater, R.layout.rc_item_sort_right_two, null, false, component);
    }

    public static RcItemSortRightTwoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RcItemSortRightTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from rc_item_sort_right_two.
        return (RcItemSortRightTwoBinding)bind(component, view, R.layout.rc_item_sort_right_two);
    }
}
