/*
 * Holds the delete and edit text views of the rc_item_user_publish_two_hands layout together with
 * a GoodsEntity slot, and provides static factories that inflate that layout or attach to an
 * existing view of it. The overloads without a component supply DataBindingUtil's default
 * component. The overloads that take a component pass the layout id to ViewDataBinding for
 * inflation or binding.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.GoodsEntity;

public abstract class RcItemUserPublishTwoHandsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Returned by getEntity and assigned by the subclass's setEntity.
   */
  @Bindable
  protected GoodsEntity mEntity;

  /**
   * Receives the two text views already found and cast, and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected RcItemUserPublishTwoHandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  public abstract void setEntity(@Nullable GoodsEntity entity);

  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, LayoutInflater adds the view to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemUserPublishTwoHandsBinding>inflateInternal(inflater, R.layout.rc_item_user_publish_two_hands, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<RcItemUserPublishTwoHandsBinding>inflateInternal(inflater, R.layout.rc_item_user_publish_two_hands, null, false, component);
  }

  public static RcItemUserPublishTwoHandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserPublishTwoHandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from rc_item_user_publish_two_hands.
    return (RcItemUserPublishTwoHandsBinding)bind(component, view, R.layout.rc_item_user_publish_two_hands);
  }
}
