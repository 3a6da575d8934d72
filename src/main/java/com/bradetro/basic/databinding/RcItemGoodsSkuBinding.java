/*
 * Gives typed access to the labels view of rc_item_goods_sku and holds one data variable, a
 * GoodsSpecialEntity, whose name the concrete binding shows. All inflate and bind overloads end in
 * ViewDataBinding's inflateInternal or bind with that layout id and return the result cast to this
 * type. The labels are not bound to the entity, so callers fill labelsViewSku themselves.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.GoodsSpecialEntity;
import com.donkingliang.labels.LabelsView;

public abstract class RcItemGoodsSkuBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsViewSku;

  /**
   * Holds the entity last passed to setEntity. It is null until then, and getEntity returns it
   * unchanged.
   */
  @Bindable
  protected GoodsSpecialEntity mEntity;

  /**
   * Receives the labels view that the subclass found in the inflated tree. _localFieldCount is the
   * number of observable fields it watches.
   */
  protected RcItemGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView labelsViewSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsViewSku = labelsViewSku;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind, so the name appears on
   * the next binding pass.
   */
  public abstract void setEntity(@Nullable GoodsSpecialEntity Entity);

  @Nullable
  public GoodsSpecialEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsSkuBinding>inflateInternal(inflater, R.layout.rc_item_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsSkuBinding>inflateInternal(inflater, R.layout.rc_item_goods_sku, null, false, component);
  }

  @NonNull
  public static RcItemGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from rc_item_goods_sku.
    return (RcItemGoodsSkuBinding)bind(component, view, R.layout.rc_item_goods_sku);
  }
}
