/*
 * Declares the data-binding class for the goods-comment layout: final references to its eleven
 * views that carry IDs, plus a bindable view-model slot mVm. The class is abstract, and setVm is
 * left to a subclass. The static inflate and bind overloads build instances through
 * ViewDataBinding using the layout ID. Overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.viewmodel.OrderGoodsCommentViewModel;
import com.braravo.lib_common.widget.AutoHeightRecyclerView;
import com.braravo.lib_common.widget.RatingBar;

public abstract class ActivityOrderGoodsCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final AutoHeightRecyclerView rlvList;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected OrderGoodsCommentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored exactly as passed in.
   */
  protected ActivityOrderGoodsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView imgGoods, ImageView imgSelect,
      LinearLayout layoutSelect, RatingBar ratingbar, AutoHeightRecyclerView rlvList,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsSku, TextView tvNumber,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgGoods = imgGoods;
    this.imgSelect = imgSelect;
    this.layoutSelect = layoutSelect;
    this.ratingbar = ratingbar;
    this.rlvList = rlvList;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mVm.
   */
  public abstract void setVm(@Nullable OrderGoodsCommentViewModel vm);

  @Nullable
  public OrderGoodsCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityOrderGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, cast to this type; the layout ID
    // determines which binding class is produced.
    return ViewDataBinding.<ActivityOrderGoodsCommentBinding>inflateInternal(inflater, R.layout.activity_order_goods_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityOrderGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGoodsCommentBinding>inflateInternal(inflater, R.layout.activity_order_goods_comment, null, false, component);
  }

  @NonNull
  public static ActivityOrderGoodsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityOrderGoodsCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID resolving to a subclass of this binding; the component
    // comes first to match the base class's bind signature.
    return (ActivityOrderGoodsCommentBinding)bind(component, view, R.layout.activity_order_goods_comment);
  }
}
