/*
 * Holds the single ImageView of the rc_item_comment_image layout. The layout has no bindable
 * variable, so nothing in this class writes to the image and callers fill imgPic themselves. The
 * static inflate and bind overloads all pass this layout id to ViewDataBinding; those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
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
 * Unlike the other row bindings here, it declares no entity field and no setEntity.
 */
public abstract class RcItemCommentImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgPic;

    protected RcItemCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference is fixed at construction; loading an image into it is left to the caller.
        this.imgPic = imgPic;
    }
    @NonNull
    public static RcItemCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCommentImageBinding.inflate(inflater, root, attachToRoot) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding class registered for rc_item_comment_image from this
        // layout id.
        return ViewDataBinding.<RcItemCommentImageBinding>inflateInternal(inflater, R.layout.rc_item_comment_image, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCommentImageBinding.inflate(inflater) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<RcItemCommentImageBinding>inflateInternal(inflater, R.layout.rc_item_comment_image, null, false, component);
    }
    @NonNull
    public static RcItemCommentImageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated rc_item_comment_image layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use RcItemCommentImageBinding.bind(view) instead
     */
    @Deprecated
    @NonNull
    public static RcItemCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class from the layout id.
        return (RcItemCommentImageBinding)bind(component, view, R.layout.rc_item_comment_image);
    }
}
