/*
 * Declares the data-binding type for the activity_user_feed_back layout: two EditTexts, an
 * AutoHeightRecyclerView, a TextView and a UserFeedBackViewModel variable. The class is abstract;
 * the concrete subclass supplies setVm and the binding logic, while the static inflate and bind
 * methods go through ViewDataBinding, which creates the binding registered for this layout. The
 * non-deprecated overloads pass DataBindingUtil's default component, and the deprecated ones let
 * the caller pass one.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.viewmodel.UserFeedBackViewModel;
import com.braravo.lib_common.widget.AutoHeightRecyclerView;

public abstract class ActivityUserFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final AutoHeightRecyclerView rlvList;

    @NonNull
    public final TextView tvSubmit;

    @Bindable
    protected UserFeedBackViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding with the component and root.
     */
    protected ActivityUserFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, EditText etPhone, AutoHeightRecyclerView rlvList, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.rlvList = rlvList;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so that the subclass decides what setting the model does to pending bindings.
     */
    public abstract void setVm(@Nullable UserFeedBackViewModel vm);

    @Nullable
    public UserFeedBackViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this and the deprecated overload behave alike when
        // the caller has no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // new view is added to root.
        return ViewDataBinding.<ActivityUserFeedBackBinding>inflateInternal(inflater, R.layout.activity_user_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached until the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUserFeedBackBinding>inflateInternal(inflater, R.layout.activity_user_feed_back, null, false, component);
    }

    @NonNull
    public static ActivityUserFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast; the view must be the root of
        // an activity_user_feed_back tree.
        return (ActivityUserFeedBackBinding)bind(component, view, R.layout.activity_user_feed_back);
    }
}
