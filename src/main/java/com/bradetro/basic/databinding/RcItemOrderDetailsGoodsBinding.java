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
 * Base binding for R.layout.rc_item_order_details_goods. The entity is only stored; image
 * and price are set by the adapter.
 */
public abstract class RcItemOrderDetailsGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView tvPrice;
    @Bindable
    protected com.bradetro.basic.pages.mine.entity.OrderGoodsSkuEntity mEntity;

    protected RcItemOrderDetailsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.TextView tvPrice
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemOrderDetailsGoodsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvPrice = tvPrice;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.OrderGoodsSkuEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.mine.entity.OrderGoodsSkuEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemOrderDetailsGoodsBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemOrderDetailsGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_details_goods, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemOrderDetailsGoodsBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemOrderDetailsGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_details_goods, null, false, component);
    }
    @NonNull
    public static RcItemOrderDetailsGoodsBinding bind(@NonNull View view) {
        // The view must come from rc_item_order_details_goods, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemOrderDetailsGoodsBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemOrderDetailsGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemOrderDetailsGoodsBinding)bind(component, view, R.layout.rc_item_order_details_goods);
    }
}
