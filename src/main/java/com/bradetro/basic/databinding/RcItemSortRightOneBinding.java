/*
 * Declares the view handles and the SortEntity variable for the rc_item_sort_right_one layout:
 * layoutRoot, a RecyclerView named rvGoods, and the TextView tvSortName. The inflate and bind
 * overloads without a component fall back to DataBindingUtil's default component and forward to
 * the overloads that take one, which pass the layout id on to ViewDataBinding. Setting the entity
 * and updating the view are left to the subclass's setData and rebind pass.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.sort.entity.SortEntity;

public abstract class RcItemSortRightOneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    /**
     * This binding only exposes the RecyclerView; callers attach its adapter and layout manager
     * themselves.
     */
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvSortName;
    /**
     * Assigned only through the subclass's setData, so that a dirty bit is set with every change.
     */
    @Bindable
    protected SortEntity mData;

    /**
     * The argument order here is the order the subclass must pass views from its bindings array.
     */
    protected RcItemSortRightOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot, RecyclerView rvGoods, TextView tvSortName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.rvGoods = rvGoods;
        this.tvSortName = tvSortName;
    }

    public abstract void setData(@Nullable com.bradetro.basic.pages.sort.entity.SortEntity data);

    /**
     * Returns the last entity passed to setData, or null before any call.
     */
    @Nullable
    public com.bradetro.basic.pages.sort.entity.SortEntity getData() {
        return mData;
    }

    @NonNull
    public static RcItemSortRightOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortRightOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemSortRightOneBinding>inflateInternal(inflater, R.layout.rc_item_sort_right_one, root, attachToRoot, component);
    }

    @NonNull
    public static RcItemSortRightOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortRightOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return ViewDataBinding.<RcItemSortRightOneBinding>inflateInternal(inflater, R.layout.rc_item_sort_right_one, null, false, component);
    }

    public static RcItemSortRightOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RcItemSortRightOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from rc_item_sort_right_one for this cast to hold.
        return (RcItemSortRightOneBinding)bind(component, view, R.layout.rc_item_sort_right_one);
    }
}
