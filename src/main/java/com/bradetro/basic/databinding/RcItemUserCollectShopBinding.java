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
 * Base binding for R.layout.rc_item_user_collect_shop: a collected shop row, its name and
 * address bound from the entity.
 */
public abstract class RcItemUserCollectShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDel;
    @NonNull
    public final android.widget.ImageView imgSelect;
    @NonNull
    public final android.widget.ImageView imgShop;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final android.widget.TextView tvShopAddress;
    @NonNull
    public final android.widget.TextView tvShopName;
    @Bindable
    protected com.bradetro.basic.pages.index.entity.ShopEntity mEntity;

    protected RcItemUserCollectShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDel
        , android.widget.ImageView imgSelect
        , android.widget.ImageView imgShop
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvShop
        , android.widget.TextView tvShopAddress
        , android.widget.TextView tvShopName
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemUserCollectShopBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.imgSelect = imgSelect;
        this.imgShop = imgShop;
        this.layoutRoot = layoutRoot;
        this.tvShop = tvShop;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.index.entity.ShopEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.index.entity.ShopEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemUserCollectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserCollectShopBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserCollectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemUserCollectShopBinding>inflateInternal(inflater, R.layout.rc_item_user_collect_shop, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemUserCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserCollectShopBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserCollectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemUserCollectShopBinding>inflateInternal(inflater, R.layout.rc_item_user_collect_shop, null, false, component);
    }
    @NonNull
    public static RcItemUserCollectShopBinding bind(@NonNull View view) {
        // The view must come from rc_item_user_collect_shop, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserCollectShopBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserCollectShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemUserCollectShopBinding)bind(component, view, R.layout.rc_item_user_collect_shop);
    }
}
