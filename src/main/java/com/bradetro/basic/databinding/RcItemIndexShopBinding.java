/*
 * Holds the views of the shop item layout, imgShop, layoutRoot and tvShopName, together with a
 * ShopEntity. It exposes static inflate and bind factories that all target rc_item_index_shop. The
 * subclass defines, through setEntity, how the entity reaches the views.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.ShopEntity;

public abstract class RcItemIndexShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvShopName;

  /**
   * Null until setEntity stores a value; getEntity returns it unchanged.
   */
  @Bindable
  protected ShopEntity mEntity;

  protected RcItemIndexShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShop, LinearLayout layoutRoot, TextView tvShopName) {
    // The local field count passed up tells the base class how many observable fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShop = imgShop;
    this.layoutRoot = layoutRoot;
    this.tvShopName = tvShopName;
  }

  public abstract void setEntity(@Nullable ShopEntity entity);

  @Nullable
  public ShopEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemIndexShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit binding component instead of the default one.
    return ViewDataBinding.<RcItemIndexShopBinding>inflateInternal(inflater, R.layout.rc_item_index_shop, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must add the returned root view itself.
    return ViewDataBinding.<RcItemIndexShopBinding>inflateInternal(inflater, R.layout.rc_item_index_shop, null, false, component);
  }

  public static RcItemIndexShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view, so the view must come from rc_item_index_shop.
    return (RcItemIndexShopBinding)bind(component, view, R.layout.rc_item_index_shop);
  }
}
