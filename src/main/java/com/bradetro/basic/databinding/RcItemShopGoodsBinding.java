/*
 * Declares the binding for rc_item_shop_goods, a goods card with an image container, a title row
 * and several text views, and exposes each view as a public final field. The constructor receives
 * all ten views at once from the subclass, already located, and only stores them. GoodsEntity data
 * goes in through the subclass's setEntity and is read back with getEntity. The static inflate and
 * bind overloads either pass DataBindingUtil's default component or take one explicitly, then call
 * the library's inflateInternal or bind for this layout.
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

public abstract class RcItemShopGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final XUILinearLayout layoutImg;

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

  @Bindable
  protected GoodsEntity mEntity;

  /**
   * The argument order must match the subclass's super call exactly, because several parameters
   * share the TextView type, and a swap would still compile but bind the wrong views.
   */
  protected RcItemShopGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoods, XUILinearLayout layoutImg, ConstraintLayout layoutRoot,
      RelativeLayout layoutTitle, TextView tvGoodsActive, TextView tvGoodsLabel,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsPriceDesp, TextView tvShopName) {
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

  public abstract void setEntity(@Nullable GoodsEntity Entity);

  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes rc_item_shop_goods as the layout to inflate, typing the result as this binding.
    return ViewDataBinding.<RcItemShopGoodsBinding>inflateInternal(inflater, R.layout.rc_item_shop_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params from a parent until it is
    // added somewhere.
    return ViewDataBinding.<RcItemShopGoodsBinding>inflateInternal(inflater, R.layout.rc_item_shop_goods, null, false, component);
  }

  public static RcItemShopGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemShopGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, returns its binding cast to this type.
    return (RcItemShopGoodsBinding)bind(component, view, R.layout.rc_item_shop_goods);
  }
}
