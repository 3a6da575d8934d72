/*
 * Holds the views of the rc_item_cart_list shop row in public final fields, plus a bindable
 * CartEntity that subclasses set through setEntity. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the binding the data binding
 * library creates for that layout, and the casts rely on this.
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

public abstract class RcItemCartListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgSelectShop;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout layoutShop;
    /**
     * Holds the nested goods list; no binding in this class or its subclass fills it, so callers
     * must set its adapter themselves.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final android.widget.TextView tvShopName;
    /**
     * Written only by the subclass setEntity; getEntity returns this same reference.
     */
    @Bindable
    protected com.bradetro.basic.pages.cart.entity.CartEntity mEntity;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * RcItemCartListBindingImpl passes 0.
     */
    protected RcItemCartListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgSelectShop
        , android.widget.LinearLayout layoutRoot
        , android.widget.LinearLayout layoutShop
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , android.widget.TextView tvShopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelectShop = imgSelectShop;
        this.layoutRoot = layoutRoot;
        this.layoutShop = layoutShop;
        this.rvGoods = rvGoods;
        this.tvShopName = tvShopName;
    }
    /**
     * RcItemCartListBindingImpl stores the entity, marks it dirty and requests a rebind, so views
     * change on the next binding pass, not during this call.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.cart.entity.CartEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.cart.entity.CartEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static RcItemCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCartListBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the data binding library build the binding class registered for
        // rc_item_cart_list.
        return ViewDataBinding.<RcItemCartListBinding>inflateInternal(inflater, R.layout.rc_item_cart_list, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCartListBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<RcItemCartListBinding>inflateInternal(inflater, R.layout.rc_item_cart_list, null, false, component);
    }
    @NonNull
    public static RcItemCartListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one; the view must be the root
        // of rc_item_cart_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCartListBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCartListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class from the same layout id.
        return (RcItemCartListBinding)bind(component, view, R.layout.rc_item_cart_list);
    }
}
