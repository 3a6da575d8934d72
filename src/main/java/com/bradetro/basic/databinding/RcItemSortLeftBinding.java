/*
 * Declares the view handles and the SortEntity variable for the rc_item_sort_left layout: a
 * LinearLayout named layoutRoot plus the TextViews tvStatus and tvTitle. The static inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one, and those pass the layout id to ViewDataBinding. Assigning and
 * displaying the entity is left to the subclass through the abstract setData.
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

import com.bradetro.basic.R;
import com.bradetro.basic.pages.sort.entity.SortEntity;

public abstract class RcItemSortLeftBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the subclass's setData assigns this field, and that assignment also marks the binding
     * dirty.
     */
    @Bindable
    protected SortEntity mData;

    /**
     * The subclass supplies these views from its bindings array, in exactly this parameter order.
     */
    protected RcItemSortLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable com.bradetro.basic.pages.sort.entity.SortEntity data);

    /**
     * Returns the last value given to setData, or null if none has been set.
     */
    @Nullable
    public com.bradetro.basic.pages.sort.entity.SortEntity getData() {
        return mData;
    }

    @NonNull
    public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemSortLeftBinding>inflateInternal(inflater, R.layout.rc_item_sort_left, root, attachToRoot, component);
    }

    @NonNull
    public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view without parent-derived layout params.
        return ViewDataBinding.<RcItemSortLeftBinding>inflateInternal(inflater, R.layout.rc_item_sort_left, null, false, component);
    }

    public static RcItemSortLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RcItemSortLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from rc_item_sort_left.
        return (RcItemSortLeftBinding)bind(component, view, R.layout.rc_item_sort_left);
    }
}
