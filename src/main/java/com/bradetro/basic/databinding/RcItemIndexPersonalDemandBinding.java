/*
 * Typed handle for the rc_item_index_personal_demand layout. It holds six non-null view references
 * and a nullable PersonalDemandEntity, which the concrete subclass writes into the name and SKU
 * text views through setEntity. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls with R.layout.rc_item_index_personal_demand. The forms without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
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
import com.bradetro.basic.pages.index.entity.PersonalDemandEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class RcItemIndexPersonalDemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  /**
   * The subclass passes slot 0 of its bindings array here, which is the layout's root view rather
   * than a nested container.
   */
  @NonNull
  public final XUILinearLayout layoutRoot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDesp;

  @NonNull
  public final TextView tvGoodsSku;

  @Bindable
  protected PersonalDemandEntity mEntity;

  /**
   * Stores views chosen by the subclass by array slot. The three TextViews are matched by
   * position, so their order must stay aligned with the subclass constructor.
   */
  protected RcItemIndexPersonalDemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGoods, XUILinearLayout layoutRoot, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvGoodsPriceDesp, TextView tvGoodsSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.layoutRoot = layoutRoot;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDesp = tvGoodsPriceDesp;
    this.tvGoodsSku = tvGoodsSku;
  }

  public abstract void setEntity(@Nullable PersonalDemandEntity entity);

  @Nullable
  public PersonalDemandEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemIndexPersonalDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexPersonalDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexPersonalDemandBinding>inflateInternal(inflater, R.layout.rc_item_index_personal_demand, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexPersonalDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexPersonalDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to add the returned
    // root to a container.
    return ViewDataBinding.<RcItemIndexPersonalDemandBinding>inflateInternal(inflater, R.layout.rc_item_index_personal_demand, null, false, component);
  }

  public static RcItemIndexPersonalDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexPersonalDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout and casts the result back to this
    // type.
    return (RcItemIndexPersonalDemandBinding)bind(component, view, R.layout.rc_item_index_personal_demand);
  }
}
