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
 * Base binding for R.layout.rc_item_coupon_list. The entity is only stored; the adapter sizes
 * the card and fills every text.
 */
public abstract class RcItemCouponListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgState;
    @NonNull
    public final android.widget.LinearLayout layoutBg;
    @NonNull
    public final android.widget.LinearLayout layoutLeft;
    @NonNull
    public final android.widget.LinearLayout layoutRight;
    @NonNull
    public final android.widget.TextView tvCouponCondition;
    @NonNull
    public final android.widget.TextView tvCouponEndDate;
    @NonNull
    public final android.widget.TextView tvCouponMoney;
    @NonNull
    public final android.widget.TextView tvCouponState;
    @Bindable
    protected com.bradetro.basic.pages.mine.entity.CouponEntity mEntity;

    protected RcItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgState
        , android.widget.LinearLayout layoutBg
        , android.widget.LinearLayout layoutLeft
        , android.widget.LinearLayout layoutRight
        , android.widget.TextView tvCouponCondition
        , android.widget.TextView tvCouponEndDate
        , android.widget.TextView tvCouponMoney
        , android.widget.TextView tvCouponState
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemCouponListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgState = imgState;
        this.layoutBg = layoutBg;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponEndDate = tvCouponEndDate;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponState = tvCouponState;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.CouponEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.mine.entity.CouponEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCouponListBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemCouponListBinding>inflateInternal(inflater, R.layout.rc_item_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCouponListBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemCouponListBinding>inflateInternal(inflater, R.layout.rc_item_coupon_list, null, false, component);
    }
    @NonNull
    public static RcItemCouponListBinding bind(@NonNull View view) {
        // The view must come from rc_item_coupon_list, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCouponListBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemCouponListBinding)bind(component, view, R.layout.rc_item_coupon_list);
    }
}
