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
 * Base binding for R.layout.rc_item_pay_away: one payment-method row. The label follows the
 * entity's value; logo and selection are set by the adapter.
 */
public abstract class RcItemPayAwayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView imgSelect;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvPayName;
    @Bindable
    protected com.bradetro.basic.pages.index.entity.PayAwayEntity mEntity;

    protected RcItemPayAwayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgLogo
        , android.widget.ImageView imgSelect
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvPayName
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemPayAwayBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.imgSelect = imgSelect;
        this.layoutRoot = layoutRoot;
        this.tvPayName = tvPayName;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.index.entity.PayAwayEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.index.entity.PayAwayEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemPayAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemPayAwayBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemPayAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemPayAwayBinding>inflateInternal(inflater, R.layout.rc_item_pay_away, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemPayAwayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemPayAwayBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemPayAwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemPayAwayBinding>inflateInternal(inflater, R.layout.rc_item_pay_away, null, false, component);
    }
    @NonNull
    public static RcItemPayAwayBinding bind(@NonNull View view) {
        // The view must come from rc_item_pay_away, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemPayAwayBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemPayAwayBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemPayAwayBinding)bind(component, view, R.layout.rc_item_pay_away);
    }
}
