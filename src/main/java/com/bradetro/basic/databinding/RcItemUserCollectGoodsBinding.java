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
 * Base binding for R.layout.rc_item_user_collect_goods: a collected goods row, its name and
 * price bound from the entity.
 */
public abstract class RcItemUserCollectGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDel;
    @NonNull
    public final android.widget.ImageView imgGoods;
    @NonNull
    public final android.widget.ImageView imgSelect;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsPrice;
    @Bindable
    protected com.bradetro.basic.pages.index.entity.GoodsEntity mEntity;

    protected RcItemUserCollectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDel
        , android.widget.ImageView imgGoods
        , android.widget.ImageView imgSelect
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsPrice
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemUserCollectGoodsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.imgGoods = imgGoods;
        this.imgSelect = imgSelect;
        this.layoutRoot = layoutRoot;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.index.entity.GoodsEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.index.entity.GoodsEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemUserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserCollectGoodsBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemUserCollectGoodsBinding>inflateInternal(inflater, R.layout.rc_item_user_collect_goods, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemUserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserCollectGoodsBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemUserCollectGoodsBinding>inflateInternal(inflater, R.layout.rc_item_user_collect_goods, null, false, component);
    }
    @NonNull
    public static RcItemUserCollectGoodsBinding bind(@NonNull View view) {
        // The view must come from rc_item_user_collect_goods, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserCollectGoodsBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserCollectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemUserCollectGoodsBinding)bind(component, view, R.layout.rc_item_user_collect_goods);
    }
}
