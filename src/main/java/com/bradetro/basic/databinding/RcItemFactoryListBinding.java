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
 * Base binding for R.layout.rc_item_factory_list: one factory row, its name bound from the
 * entity.
 */
public abstract class RcItemFactoryListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFactoryDes;
    @NonNull
    public final android.widget.TextView tvFactoryName;
    @Bindable
    protected com.bradetro.basic.entity.EnterPriseEntity mEntity;

    protected RcItemFactoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvFactoryDes
        , android.widget.TextView tvFactoryName
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemFactoryListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFactoryDes = tvFactoryDes;
        this.tvFactoryName = tvFactoryName;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.entity.EnterPriseEntity Entity);
    @Nullable
    public com.bradetro.basic.entity.EnterPriseEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemFactoryListBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemFactoryListBinding>inflateInternal(inflater, R.layout.rc_item_factory_list, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemFactoryListBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemFactoryListBinding>inflateInternal(inflater, R.layout.rc_item_factory_list, null, false, component);
    }
    @NonNull
    public static RcItemFactoryListBinding bind(@NonNull View view) {
        // The view must come from rc_item_factory_list, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemFactoryListBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemFactoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemFactoryListBinding)bind(component, view, R.layout.rc_item_factory_list);
    }
}
