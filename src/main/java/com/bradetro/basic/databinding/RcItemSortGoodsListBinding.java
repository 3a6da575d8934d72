/*
 * Declares the view handles and the GoodsEntity variable for the rc_item_sort_goods_list layout,
 * and supplies static factories that inflate or bind that layout. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload passes the layout id to ViewDataBinding, which builds the concrete
 * subclass. setData is abstract so that the subclass can record a dirty bit and schedule a rebind
 * whenever the entity changes, while getData only returns the stored value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.GoodsEntity;

public abstract class RcItemSortGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDesp;
    @NonNull
    public final TextView tvHealth;
    @NonNull
    public final View tvLine;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected GoodsEntity mData;

    /**
     * The view arguments arrive already cast from the bindings array the subclass builds. Their
     * order here fixes the order the subclass must pass them in.
     */
    protected RcItemSortGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, LinearLayout layoutPrice, ConstraintLayout layoutRoot, TextView tvBuy
        , TextView tvDesp, TextView tvHealth, View tvLine, TextView tvPrice, TextView tvTitle
        , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layoutPrice = layoutPrice;
        this.layoutRoot = layoutRoot;
        this.tvBuy = tvBuy;
        this.tvDesp = tvDesp;
        this.tvHealth = tvHealth;
        this.tvLine = tvLine;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    public abstract void setData(@Nullable com.bradetro.basic.pages.index.entity.GoodsEntity data);

    /**
     * Returns whatever setData stored last, or null before the first call.
     */
    @Nullable
    public com.bradetro.basic.pages.index.entity.GoodsEntity getData() {
        return mData;
    }

    @NonNull
    public static RcItemSortGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns its binding. The type parameter
        // lets the result come back typed as this class without a cast at the caller.
        return ViewDataBinding.<RcItemSortGoodsListBinding>inflateInternal(inflater, R.layout.rc_item_sort_goods_list, root, attachToRoot, component);
    }

    @NonNull
    public static RcItemSortGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RcItemSortGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated view detached and without parent-derived
        // layout params.
        return ViewDataBinding.<RcItemSortGoodsListBinding>inflateInternal(inflater, R.layout.rc_item_sort_goods_list, null, false, component);
    }

    /**
     * This wraps a view that was already inflated from this layout, without inflating it again.
     */
    public static RcItemSortGoodsListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RcItemSortGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view's layout is rc_item_sort_goods_list, because that is the
        // id passed to bind.
        return (RcItemSortGoodsListBinding)bind(component, view, R.layout.rc_item_sort_goods_list);
    }
}
