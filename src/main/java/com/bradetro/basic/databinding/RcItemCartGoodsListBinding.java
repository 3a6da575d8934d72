/*
 * Declares the data-binding class for rc_item_cart_goods_list, which holds thirteen view fields
 * plus a bindable CartInfoEntity. The static inflate and bind methods delegate to ViewDataBinding,
 * which supplies the concrete binding for this layout and returns it cast to this type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads accept an explicit component. setEntity is abstract, so how the entity is
 * stored and applied is left to the subclass. getEntity only returns mEntity.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.cart.entity.CartInfoEntity;

public abstract class RcItemCartGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edBuyNum;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgSelectGoods;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutSelectGoods;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @Bindable
  protected CartInfoEntity mEntity;

  protected RcItemCartGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edBuyNum, ImageView imgGoods, ImageView imgSelectGoods, LinearLayout layoutRoot,
      FrameLayout layoutSelectGoods, TextView tvCoupon, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvGoodsPriceUnit, TextView tvGoodsSku,
      TextView tvGoodsStatus, TextView tvMinus, TextView tvPlus) {
    // The component, root and local field count go to ViewDataBinding, and the view references are
    // stored only in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.edBuyNum = edBuyNum;
    this.imgGoods = imgGoods;
    this.imgSelectGoods = imgSelectGoods;
    this.layoutRoot = layoutRoot;
    this.layoutSelectGoods = layoutSelectGoods;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvGoodsSku = tvGoodsSku;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  /**
   * Accepts null, so a row can be cleared of its entity.
   */
  public abstract void setEntity(@Nullable CartInfoEntity entity);

  @Nullable
  public CartInfoEntity getEntity() {
    // Returns whatever mEntity currently holds, which may be null.
    return mEntity;
  }

  @NonNull
  public static RcItemCartGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that don't use a custom binding component can
    // stay on the non-deprecated API.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemCartGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<RcItemCartGoodsListBinding>inflateInternal(inflater, R.layout.rc_item_cart_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemCartGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemCartGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached.
    return ViewDataBinding.<RcItemCartGoodsListBinding>inflateInternal(inflater, R.layout.rc_item_cart_goods_list, null, false, component);
  }

  public static RcItemCartGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemCartGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout from the given view, and
    // the cast narrows the ViewDataBinding it returns to this type.
    return (RcItemCartGoodsListBinding)bind(component, view, R.layout.rc_item_cart_goods_list);
  }
}
