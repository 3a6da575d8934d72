/*
 * Declares the typed view and entity holder for a row that shows a PriceEntity, plus static
 * factories that inflate R.layout.rc_item_search_price or bind an existing view of that layout.
 * Callers reach tvPrice directly and set data through setEntity, whose body lives in the concrete
 * subclass. Each factory without a component argument forwards to its overload with
 * DataBindingUtil's default component, and that overload calls the library's inflateInternal or
 * bind.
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
import com.bradetro.basic.pages.index.entity.PriceEntity;

public abstract class RcItemSearchPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected PriceEntity mEntity;

  protected RcItemSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public abstract void setEntity(@Nullable PriceEntity Entity);

  @Nullable
  public PriceEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root can still supply layout
    // params when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemSearchPriceBinding>inflateInternal(inflater, R.layout.rc_item_search_price, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<RcItemSearchPriceBinding>inflateInternal(inflater, R.layout.rc_item_search_price, null, false, component);
  }

  public static RcItemSearchPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from rc_item_search_price and
    // casts it to this type.
    return (RcItemSearchPriceBinding)bind(component, view, R.layout.rc_item_search_price);
  }
}
