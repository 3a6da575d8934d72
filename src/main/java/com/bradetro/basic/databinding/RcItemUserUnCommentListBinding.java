/*
 * Exposes the root LinearLayout and the RecyclerView of the rc_item_user_un_comment_list layout,
 * plus an OrderItemEntity slot, with static factories that inflate the layout or bind an existing
 * view of it. The overloads without a component pass DataBindingUtil's default component to the
 * component overloads, which give ViewDataBinding the layout id. The subclass implements setEntity
 * and shows the entity's company name.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.OrderItemEntity;

public abstract class RcItemUserUnCommentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getEntity and null until setEntity assigns it.
   */
  @Bindable
  protected OrderItemEntity mEntity;

  /**
   * Receives the root and the list view already found and cast. Both are final, so they stay fixed
   * for the life of the binding.
   */
  protected RcItemUserUnCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  public abstract void setEntity(@Nullable OrderItemEntity entity);

  @Nullable
  public OrderItemEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemUserUnCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserUnCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemUserUnCommentListBinding>inflateInternal(inflater, R.layout.rc_item_user_un_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserUnCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserUnCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<RcItemUserUnCommentListBinding>inflateInternal(inflater, R.layout.rc_item_user_un_comment_list, null, false, component);
  }

  public static RcItemUserUnCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserUnCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from rc_item_user_un_comment_list.
    return (RcItemUserUnCommentListBinding)bind(component, view, R.layout.rc_item_user_un_comment_list);
  }
}
