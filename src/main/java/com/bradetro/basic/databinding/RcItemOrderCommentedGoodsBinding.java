/*
 * Gives typed access to the views of the rc_item_order_commented_goods layout, among them a
 * RecyclerView and the content, name and spec text views, along with one bindable
 * OrderGoodsEntity. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.rc_item_order_commented_goods and returns the subclass that implements setEntity. View
 * fields are fixed at construction, and mEntity is the only state that changes later.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity;

public abstract class RcItemOrderCommentedGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  /**
   * Null until setEntity stores an entity; getEntity returns it unchanged.
   */
  @Bindable
  protected OrderGoodsEntity mEntity;

  /**
   * Views arrive in parameter order from the subclass constructor and are stored as given.
   */
  protected RcItemOrderCommentedGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGoods, RecyclerView recyclerView, TextView tvContent,
      TextView tvGoodsName, TextView tvGoodsSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
  }

  /**
   * Abstract: the subclass stores the entity and decides which views it updates.
   */
  public abstract void setEntity(@Nullable OrderGoodsEntity entity);

  @Nullable
  public OrderGoodsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemOrderCommentedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemOrderCommentedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<RcItemOrderCommentedGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_commented_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemOrderCommentedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemOrderCommentedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller adds the view later.
    return ViewDataBinding.<RcItemOrderCommentedGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_commented_goods, null, false, component);
  }

  public static RcItemOrderCommentedGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemOrderCommentedGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from rc_item_order_commented_goods; the layout id chooses the
    // binding class.
    return (RcItemOrderCommentedGoodsBinding)bind(component, view, R.layout.rc_item_order_commented_goods);
  }
}
