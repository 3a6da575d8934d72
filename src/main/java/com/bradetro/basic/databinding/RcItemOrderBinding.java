/*
 * Exposes the views of the rc_item_order layout, including a nested RecyclerView and three option
 * text views, together with one bindable OrderItemEntity. Every static inflate and bind overload
 * funnels into ViewDataBinding with R.layout.rc_item_order and returns the concrete subclass,
 * which implements setEntity. Views are fixed at construction; mEntity is the only state that
 * changes afterwards.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.OrderItemEntity;

public abstract class RcItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpt1;

  @NonNull
  public final TextView tvOpt2;

  @NonNull
  public final TextView tvOpt3;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Null until setEntity is called; getEntity returns whatever was last set, including null.
   */
  @Bindable
  protected OrderItemEntity mEntity;

  /**
   * Takes the views in the order the subclass passes them; a mismatch there would put the wrong
   * view in a field.
   */
  protected RcItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBtn, LinearLayout layoutRoot, RecyclerView recyclerView, TextView tvOpt1,
      TextView tvOpt2, TextView tvOpt3, TextView tvPayPrice, TextView tvShopName,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtn = layoutBtn;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvOpt3 = tvOpt3;
    this.tvPayPrice = tvPayPrice;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract: the subclass stores the entity and decides which views it fills.
   */
  public abstract void setEntity(@Nullable OrderItemEntity entity);

  @Nullable
  public OrderItemEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once, which a RecyclerView
    // adapter must avoid because the RecyclerView adds rows itself.
    return ViewDataBinding.<RcItemOrderBinding>inflateInternal(inflater, R.layout.rc_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached until the caller adds it somewhere.
    return ViewDataBinding.<RcItemOrderBinding>inflateInternal(inflater, R.layout.rc_item_order, null, false, component);
  }

  public static RcItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from rc_item_order; the layout id picks the binding class.
    return (RcItemOrderBinding)bind(component, view, R.layout.rc_item_order);
  }
}
