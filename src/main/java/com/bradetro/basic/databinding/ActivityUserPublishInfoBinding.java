/*
 * Declares the data-binding type for the activity_user_publish_info layout: three EditTexts, an
 * ImageView, a RecyclerView, a submit TextView and a PublishInformationModel variable. It is
 * abstract; a concrete subclass implements setVm and whatever binding logic the layout has. The
 * static inflate and bind methods delegate to ViewDataBinding, which creates the binding
 * registered for this layout id. The non-deprecated overloads pass DataBindingUtil's default
 * component, and the deprecated ones accept a component from the caller.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.viewmodel.PublishInformationModel;

public abstract class ActivityUserPublishInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Holds the model passed to setVm; getVm returns it as is and returns null until setVm has
     * been called.
     */
    @Bindable
    protected PublishInformationModel mVm;

    /**
     * The six views arrive already resolved from the subclass and are stored in final fields, so
     * they stay fixed for the binding's lifetime.
     */
    protected ActivityUserPublishInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, EditText etPhone, EditText etPrice, ImageView imgSelect, RecyclerView recyclerView,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.etPrice = etPrice;
        this.imgSelect = imgSelect;
        this.recyclerView = recyclerView;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so that the subclass decides whether setting the model marks bindings dirty.
     */
    public abstract void setVm(@Nullable PublishInformationModel vm);

    @Nullable
    public PublishInformationModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityUserPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true, root must be the parent that
        // receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_user_publish_info and returns the binding registered
        // for it.
        return ViewDataBinding.<ActivityUserPublishInfoBinding>inflateInternal(inflater, R.layout.activity_user_publish_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach leave the inflated tree detached with no container layout
        // params.
        return ViewDataBinding.<ActivityUserPublishInfoBinding>inflateInternal(inflater, R.layout.activity_user_publish_info, null, false, component);
    }

    @NonNull
    public static ActivityUserPublishInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserPublishInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast requires the view to be the root of
        // an activity_user_publish_info tree.
        return (ActivityUserPublishInfoBinding)bind(component, view, R.layout.activity_user_publish_info);
    }
}
