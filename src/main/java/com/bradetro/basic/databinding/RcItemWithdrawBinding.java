/*
 * Declares the typed binding for the rc_item_withdraw layout. It keeps the bindable WithdrawEntity
 * and the status TextView, and offers static factories that either inflate the layout or bind an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.rc_item_withdraw and casts the result to this type. The concrete subclass supplies
 * setEntity and passes tvStatus up through the constructor.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.WithdrawEntity;

public abstract class RcItemWithdrawBinding extends ViewDataBinding {

/**
 * Read through getEntity; the field is written only by the subclass's setEntity.
 */
@Bindable
protected WithdrawEntity mEntity;

    /**
     * The subclass passes in tvStatus taken from its mapped bindings array.
     */
    protected RcItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
    }

    @NonNull
    public final android.widget.TextView tvStatus;

    public WithdrawEntity getEntity() {
        return mEntity;
    }

    public abstract void setEntity(@Nullable WithdrawEntity entity);

    @NonNull
    public static RcItemWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RcItemWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added under root; with false, root only
        // supplies layout parameters.
        return ((RcItemWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rc_item_withdraw, root, attachToRoot, component));
    }
    @NonNull
    public static RcItemWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RcItemWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree.
        return ((RcItemWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rc_item_withdraw, null, false, component));
    }
    public static RcItemWithdrawBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RcItemWithdrawBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view tree that is already inflated from rc_item_withdraw instead of inflating a
        // new one.
        return (RcItemWithdrawBinding)bind(component, view, R.layout.rc_item_withdraw);
    }
}
