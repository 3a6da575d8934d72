/*
 * Declares the binding for rc_item_shop_sort, a row with a single TextView, tvCityName, together
 * with the SortEntity it displays. setEntity is abstract and implemented by the concrete subclass,
 * while getEntity returns whatever was stored last. The static inflate overloads build the layout
 * from a LayoutInflater with an optional parent, and bind attaches to an existing view. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.sort.entity.SortEntity;

public abstract class RcItemShopSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  @Bindable
  protected SortEntity mEntity;

  /**
   * Called by the subclass with the text view it has already found; the local field count tells
   * the base class how many observable fields to track.
   */
  protected RcItemShopSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  public abstract void setEntity(@Nullable SortEntity Entity);

  @Nullable
  public SortEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemShopSortBinding>inflateInternal(inflater, R.layout.rc_item_shop_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemShopSortBinding>inflateInternal(inflater, R.layout.rc_item_shop_sort, null, false, component);
  }

  public static RcItemShopSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemShopSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from rc_item_shop_sort, cast to this type.
    return (RcItemShopSortBinding)bind(component, view, R.layout.rc_item_shop_sort);
  }
}
