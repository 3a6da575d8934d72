/*
 * Holds the views of the rc_item_confirm_order shop section in public final fields: a remark
 * input, coupon, delivery, goods-money and remark rows, a goods list, and totals text views. It
 * also holds a bindable ConfirmShopEntity that subclasses set through setEntity. Every inflate and
 * bind overload passes this layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Which views a subclass fills
 * from the entity is decided by that subclass; the remaining fields are plain references for
 * callers.
 */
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

public abstract class RcItemConfirmOrderBinding extends ViewDataBinding {
    /**
     * An EditText, so its content can be changed by the user.
     */
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.LinearLayout layoutCoupon;
    @NonNull
    public final android.widget.LinearLayout layoutDelivery;
    @NonNull
    public final android.widget.LinearLayout layoutGoodsMoney;
    @NonNull
    public final android.widget.LinearLayout layoutRemark;
    /**
     * Holds the section's goods list; this class only stores it and sets no adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvDelivery;
    @NonNull
    public final android.widget.TextView tvShopCoupon;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvTotalGoodsMoney;
    @NonNull
    public final android.widget.TextView tvTotalGoodsNum;
    /**
     * Written by the subclass setEntity; getEntity returns the same reference.
     */
    @Bindable
    protected com.bradetro.basic.pages.index.entity.ConfirmShopEntity mEntity;

    /**
     * Subclasses must pass the views in exactly this order, because each is assigned to the field
     * of the same name.
     */
    protected RcItemConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRemark
        , android.widget.LinearLayout layoutCoupon
        , android.widget.LinearLayout layoutDelivery
        , android.widget.LinearLayout layoutGoodsMoney
        , android.widget.LinearLayout layoutRemark
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvDelivery
        , android.widget.TextView tvShopCoupon
        , android.widget.TextView tvShopName
        , android.widget.TextView tvTotalGoodsMoney
        , android.widget.TextView tvTotalGoodsNum
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.layoutCoupon = layoutCoupon;
        this.layoutDelivery = layoutDelivery;
        this.layoutGoodsMoney = layoutGoodsMoney;
        this.layoutRemark = layoutRemark;
        this.recycleView = recycleView;
        this.tvDelivery = tvDelivery;
        this.tvShopCoupon = tvShopCoupon;
        this.tvShopName = tvShopName;
        this.tvTotalGoodsMoney = tvTotalGoodsMoney;
        this.tvTotalGoodsNum = tvTotalGoodsNum;
    }
    /**
     * A subclass is expected to store the entity and schedule a rebind, so views change on the
     * next binding pass rather than during this call.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.index.entity.ConfirmShopEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.index.entity.ConfirmShopEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static RcItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemConfirmOrderBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding class registered for rc_item_confirm_order from this
        // layout id.
        return ViewDataBinding.<RcItemConfirmOrderBinding>inflateInternal(inflater, R.layout.rc_item_confirm_order, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemConfirmOrderBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<RcItemConfirmOrderBinding>inflateInternal(inflater, R.layout.rc_item_confirm_order, null, false, component);
    }
    @NonNull
    public static RcItemConfirmOrderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated rc_item_confirm_order layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemConfirmOrderBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding class from the layout id.
        return (RcItemConfirmOrderBinding)bind(component, view, R.layout.rc_item_confirm_order);
    }
}
