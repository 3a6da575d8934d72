/*
 * Declares the binding for the rc_item_select_image layout: one public ImageView, a
 * SelectImageEntity holder, and static inflate and bind factories. setEntity is left to the
 * subclass, and getEntity just returns the stored value. The overloads that take no component pass
 * DataBindingUtil's default component on to the overload that takes one, which does the real
 * inflate or bind.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.entity.SelectImageEntity;

public abstract class RcItemSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @Bindable
  protected SelectImageEntity mEntity;

  /**
   * Subclasses pass in the ImageView they have already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected RcItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setEntity(@Nullable SelectImageEntity Entity);

  @Nullable
  public SelectImageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's resource id and returns the
    // result typed as this binding.
    return ViewDataBinding.<RcItemSelectImageBinding>inflateInternal(inflater, R.layout.rc_item_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemSelectImageBinding>inflateInternal(inflater, R.layout.rc_item_select_image, null, false, component);
  }

  public static RcItemSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from rc_item_select_image and casts the result to
    // this type.
    return (RcItemSelectImageBinding)bind(component, view, R.layout.rc_item_select_image);
  }
}
