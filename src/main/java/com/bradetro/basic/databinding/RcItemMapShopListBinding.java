/*
 * Holds typed references to the views of the rc_item_map_shop_list layout and one bindable
 * ShopEntity, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.rc_item_map_shop_list, which hands back the concrete subclass. setEntity is left
 * abstract, so that subclass decides how the entity reaches the views. The view fields are final
 * and set once in the constructor, while mEntity changes only through setEntity and is read back
 * by getEntity.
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
import com.bradetro.basic.pages.index.entity.ShopEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class RcItemMapShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgArrow;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final XUILinearLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTag;

  /**
   * Current row data; setEntity is the only writer, and it stays null until an entity is set, so
   * getEntity can return null.
   */
  @Bindable
  protected ShopEntity mEntity;

  /**
   * Receives views already located in the inflated tree; the count of locally observed fields is
   * passed straight on to ViewDataBinding.
   */
  protected RcItemMapShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgArrow, ImageView imgShop, XUILinearLayout layoutRoot, TextView tvAddress,
      TextView tvMessage, TextView tvShopName, TextView tvShopTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgShop = imgShop;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvMessage = tvMessage;
    this.tvShopName = tvShopName;
    this.tvShopTag = tvShopTag;
  }

  /**
   * Abstract here; the concrete subclass stores the entity and updates the views from it.
   */
  public abstract void setEntity(@Nullable ShopEntity Entity);

  @Nullable
  public ShopEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemMapShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemMapShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned row is not
    // yet added to it.
    return ViewDataBinding.<RcItemMapShopListBinding>inflateInternal(inflater, R.layout.rc_item_map_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemMapShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemMapShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RcItemMapShopListBinding>inflateInternal(inflater, R.layout.rc_item_map_shop_list, null, false, component);
  }

  public static RcItemMapShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemMapShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rc_item_map_shop_list; the layout id selects
    // the concrete binding class.
    return (RcItemMapShopListBinding)bind(component, view, R.layout.rc_item_map_shop_list);
  }
}
