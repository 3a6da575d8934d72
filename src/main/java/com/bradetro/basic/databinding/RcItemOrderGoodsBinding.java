package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

/**
 * Base binding for R.layout.rc_item_order_goods: one goods row of an order, its name, spec,
 * price and count bound from the entity.
 */
public abstract class RcItemOrderGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsNum;
    @NonNull
    public final android.widget.TextView tvGoodsPrice;
    @NonNull
    public final android.widget.TextView tvGoodsSku;
    @Bindable
    protected com.bradetro.basic.pages.mine.entity.OrderGoodsEntity mEntity;

    protected RcItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsNum
        , android.widget.TextView tvGoodsPrice
        , android.widget.TextView tvGoodsSku
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemOrderGoodsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layoutRoot = layoutRoot;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSku = tvGoodsSku;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.OrderGoodsEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.mine.entity.OrderGoodsEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemOrderGoodsBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemOrderGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_goods, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemOrderGoodsBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemOrderGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_goods, null, false, component);
    }
    @NonNull
    public static RcItemOrderGoodsBinding bind(@NonNull View view) {
        // The view must come from rc_item_order_goods, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemOrderGoodsBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemOrderGoodsBinding)bind(component, view, R.layout.rc_item_order_goods);
    }
}
