package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

/**
 * Binding with no variables for R.layout.rc_item_function: icon, name and count badge are all
 * set from code.
 */
public abstract class RcItemFunctionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;

    protected RcItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // RcItemFunctionBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    @NonNull
    public static RcItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemFunctionBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RcItemFunctionBinding>inflateInternal(inflater, R.layout.rc_item_function, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemFunctionBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RcItemFunctionBinding>inflateInternal(inflater, R.layout.rc_item_function, null, false, component);
    }
    @NonNull
    public static RcItemFunctionBinding bind(@NonNull View view) {
        // The view must come from rc_item_function, since the layout id passed on selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemFunctionBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        return (RcItemFunctionBinding)bind(component, view, R.layout.rc_item_function);
    }
}
