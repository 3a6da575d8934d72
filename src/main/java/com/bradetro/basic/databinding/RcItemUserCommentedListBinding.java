/*
 * Holds direct references to the views of the rc_item_user_commented_list layout and to the
 * EvaluatedEntity they show, and offers static factories that either inflate that layout or attach
 * to an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those hand the layout id to ViewDataBinding. The
 * concrete subclass implements setEntity and writes the entity's fields into these views.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.EvaluatedEntity;

public abstract class RcItemUserCommentedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  /**
   * Read by getEntity and null until setEntity assigns it.
   */
  @Bindable
  protected EvaluatedEntity mEntity;

  /**
   * The view arguments come already found and cast by the subclass, and _localFieldCount goes
   * straight to ViewDataBinding. Because the fields are final, a binding keeps the same view
   * objects for its whole life.
   */
  protected RcItemUserCommentedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoods, LinearLayout layoutRoot, RecyclerView recyclerView, TextView tvContent,
      TextView tvGoodsName, TextView tvGoodsSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
  }

  public abstract void setEntity(@Nullable EvaluatedEntity entity);

  @Nullable
  public EvaluatedEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemUserCommentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, LayoutInflater adds the new view
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserCommentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemUserCommentedListBinding>inflateInternal(inflater, R.layout.rc_item_user_commented_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserCommentedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserCommentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<RcItemUserCommentedListBinding>inflateInternal(inflater, R.layout.rc_item_user_commented_list, null, false, component);
  }

  public static RcItemUserCommentedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserCommentedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from rc_item_user_commented_list.
    return (RcItemUserCommentedListBinding)bind(component, view, R.layout.rc_item_user_commented_list);
  }
}
