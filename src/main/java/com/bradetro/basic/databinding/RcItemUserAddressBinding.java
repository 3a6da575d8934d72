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
 * Base binding for R.layout.rc_item_user_address: receiver name, phone and address bound from
 * the entity; the default mark is set by the adapter.
 */
public abstract class RcItemUserAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDefault;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvUserAddress;
    @NonNull
    public final android.widget.TextView tvUserMobile;
    @NonNull
    public final android.widget.TextView tvUserName;
    @Bindable
    protected com.bradetro.basic.pages.mine.entity.UserAddressEntity mEntity;

    protected RcItemUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDefault
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
        , android.widget.TextView tvUserAddress
        , android.widget.TextView tvUserMobile
        , android.widget.TextView tvUserName
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemUserAddressBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDefault = imgDefault;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvUserAddress = tvUserAddress;
        this.tvUserMobile = tvUserMobile;
        this.tvUserName = tvUserName;
    }
    /**
     * Implementations store the entity and schedule a rebind. Null is allowed.
     */
    public abstract void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.UserAddressEntity Entity);
    @Nullable
    public com.bradetro.basic.pages.mine.entity.UserAddressEntity getEntity() {
        // Returns whatever setEntity last stored, null before the first call.
        return mEntity;
    }
    @NonNull
    public static RcItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserAddressBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemUserAddressBinding>inflateInternal(inflater, R.layout.rc_item_user_address, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserAddressBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemUserAddressBinding>inflateInternal(inflater, R.layout.rc_item_user_address, null, false, component);
    }
    @NonNull
    public static RcItemUserAddressBinding bind(@NonNull View view) {
        // The view must come from rc_item_user_address, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemUserAddressBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemUserAddressBinding)bind(component, view, R.layout.rc_item_user_address);
    }
}
