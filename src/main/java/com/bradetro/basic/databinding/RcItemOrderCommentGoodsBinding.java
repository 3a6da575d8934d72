/*
 * Holds references to the image and five text views of the rc_item_order_comment_goods layout,
 * plus one bindable OrderGoodsEntity. Each static factory either inflates that layout or binds an
 * existing view, passing R.layout.rc_item_order_comment_goods to ViewDataBinding, and returns the
 * concrete subclass that implements setEntity. Views are assigned once in the constructor; after
 * that only mEntity changes, through setEntity.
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

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity;

public abstract class RcItemOrderCommentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvNumber;

  /**
   * Last entity set, or null before the first setEntity; getEntity exposes it as is.
   */
  @Bindable
  protected OrderGoodsEntity mEntity;

  /**
   * Parameter order is fixed: the subclass passes views by slot, so reordering here without
   * matching it there would swap fields.
   */
  protected RcItemOrderCommentGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGoods, TextView tvComment, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvGoodsSku, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.tvComment = tvComment;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvNumber = tvNumber;
  }

  /**
   * Abstract: the subclass stores the entity and writes its values into the text views.
   */
  public abstract void setEntity(@Nullable OrderGoodsEntity entity);

  @Nullable
  public OrderGoodsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<RcItemOrderCommentGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_comment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<RcItemOrderCommentGoodsBinding>inflateInternal(inflater, R.layout.rc_item_order_comment_goods, null, false, component);
  }

  public static RcItemOrderCommentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemOrderCommentGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from rc_item_order_comment_goods, whose layout id selects
    // this binding's subclass.
    return (RcItemOrderCommentGoodsBinding)bind(component, view, R.layout.rc_item_order_comment_goods);
  }
}
