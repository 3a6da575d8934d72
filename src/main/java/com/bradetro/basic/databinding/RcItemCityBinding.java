/*
 * Holds the two text views of the rc_item_city row and a bindable CityEntity that subclasses set
 * through setEntity. The static inflate and bind overloads all pass this layout id to
 * ViewDataBinding; those without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class RcItemCityBinding extends ViewDataBinding {
    /**
     * catalog is found by id only and no binding expression writes it, so its text is set by
     * callers.
     */
    @NonNull
    public final android.widget.TextView catalog;
    @NonNull
    public final android.widget.TextView tvCityName;
    @Bindable
    protected com.bradetro.basic.pages.index.entity.CityEntity mEntity;

    /**
     * Subclasses pass the views in this parameter order; RcItemCityBindingImpl passes 0 local
     * fields.
     */
    protected RcItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView catalog
        , android.widget.TextView tvCityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalog = catalog;
        this.tvCityName = tvCityName;
    }
    /**
     * RcItemCityBindingImpl marks the entity dirty and schedules a rebind; tvCityName changes on
     * the next binding pass.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.index.entity.CityEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.index.entity.CityEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static RcItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCityBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding class registered for rc_item_city from this layout id.
        return ViewDataBinding.<RcItemCityBinding>inflateInternal(inflater, R.layout.rc_item_city, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCityBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<RcItemCityBinding>inflateInternal(inflater, R.layout.rc_item_city, null, false, component);
    }
    @NonNull
    public static RcItemCityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated rc_item_city layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCityBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding class from the layout id.
        return (RcItemCityBinding)bind(component, view, R.layout.rc_item_city);
    }
}
