/*
 * Gives typed access to an ImageView and a ConstraintLayout in the rc_item_goods_deals_pic_big
 * layout, and declares no data variables. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. That call builds the concrete
 * binding for the layout and returns it cast to this type. Callers then work with the two view
 * fields directly.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public abstract class RcItemGoodsDealsPicBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Takes views that the concrete subclass has already found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected RcItemGoodsDealsPicBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static RcItemGoodsDealsPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsPicBigBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_pic_big, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemGoodsDealsPicBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsPicBigBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_pic_big, null, false, component);
  }

  @NonNull
  public static RcItemGoodsDealsPicBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from rc_item_goods_deals_pic_big.
    return (RcItemGoodsDealsPicBigBinding)bind(component, view, R.layout.rc_item_goods_deals_pic_big);
  }
}
