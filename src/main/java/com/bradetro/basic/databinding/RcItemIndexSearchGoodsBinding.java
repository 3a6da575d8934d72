/*
 * Typed handle for the rc_item_index_search_goods layout. It holds ten non-null view references
 * and a nullable GoodsEntity, which the concrete subclass applies through setEntity. It differs
 * from the plain goods row by its ConstraintLayout root and by an extra XUILinearLayout held as
 * layoutImg. Instances come from the static inflate or bind methods, all of which reach
 * ViewDataBinding with R.layout.rc_item_index_search_goods. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.GoodsEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class RcItemIndexSearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final XUILinearLayout layoutImg;

  /**
   * Filled from slot 0 of the subclass's bindings array, so this is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvGoodsActive;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDesp;

  @NonNull
  public final TextView tvShopName;

  /**
   * Null until setEntity is called; getEntity returns it directly.
   */
  @Bindable
  protected GoodsEntity mEntity;

  /**
   * Each argument is stored in the field of the same name. The six TextViews are matched only by
   * position, so this order must match the subclass constructor's casts.
   */
  protected RcItemIndexSearchGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGoods, XUILinearLayout layoutImg,
      ConstraintLayout layoutRoot, RelativeLayout layoutTitle, TextView tvGoodsActive,
      TextView tvGoodsLabel, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsPriceDesp,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.layoutImg = layoutImg;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.tvGoodsActive = tvGoodsActive;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDesp = tvGoodsPriceDesp;
    this.tvShopName = tvShopName;
  }

  public abstract void setEntity(@Nullable GoodsEntity entity);

  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemIndexSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSearchGoodsBinding>inflateInternal(inflater, R.layout.rc_item_index_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<RcItemIndexSearchGoodsBinding>inflateInternal(inflater, R.layout.rc_item_index_search_goods, null, false, component);
  }

  public static RcItemIndexSearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result back to this type.
    return (RcItemIndexSearchGoodsBinding)bind(component, view, R.layout.rc_item_index_search_goods);
  }
}
