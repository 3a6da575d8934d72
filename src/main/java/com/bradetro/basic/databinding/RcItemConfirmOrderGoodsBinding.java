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
 * Base binding for R.layout.rc_item_confirm_order_goods: one goods row of a shop on the
 * confirm-order screen. The image is loaded by the adapter; the count comes from the entity.
 */
public abstract class RcItemConfirmOrderGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgGoods;
    @NonNull
    public final android.widget.TextView tvGoodsNum;
    @Bindable
    protected com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity mEntity;

    protected RcItemConfirmOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgGoods
        , android.widget.TextView tvGoodsNum
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemConfirmOrderGoodsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoods = imgGoods;
        this.tvGoodsNum = tvGoodsNum;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemConfirmOrderGoodsBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemConfirmOrderGoodsBinding>inflateInternal(inflater, R.layout.rc_item_confirm_order_goods, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemConfirmOrderGoodsBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemConfirmOrderGoodsBinding>inflateInternal(inflater, R.layout.rc_item_confirm_order_goods, null, false, component);
    }
    @NonNull
    public static RcItemConfirmOrderGoodsBinding bind(@NonNull View view) {
        // The view must come from rc_item_confirm_order_goods, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemConfirmOrderGoodsBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemConfirmOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemConfirmOrderGoodsBinding)bind(component, view, R.layout.rc_item_confirm_order_goods);
    }
}
