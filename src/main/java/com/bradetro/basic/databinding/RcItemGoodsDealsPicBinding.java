/*
 * Gives typed access to a ClipPathRoundImageView and a LinearLayout in the rc_item_goods_deals_pic
 * layout, and declares no data variables. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. That call builds the concrete
 * binding and returns it cast to this type. Callers use the two view fields directly.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.ClipPathRoundImageView;

public abstract class RcItemGoodsDealsPicBinding extends ViewDataBinding {
  @NonNull
  public final ClipPathRoundImageView img;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Takes views that the concrete subclass found in the inflated tree. _localFieldCount is the
   * number of observable fields it watches.
   */
  protected RcItemGoodsDealsPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipPathRoundImageView img, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsPicBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_pic, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsPicBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_pic, null, false, component);
  }

  @NonNull
  public static RcItemGoodsDealsPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from rc_item_goods_deals_pic.
    return (RcItemGoodsDealsPicBinding)bind(component, view, R.layout.rc_item_goods_deals_pic);
  }
}
