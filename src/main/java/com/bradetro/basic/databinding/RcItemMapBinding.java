/*
 * Holds the tvTitle view of the map item layout and a SortEntity stored as mData. Its static
 * inflate and bind factories all use rc_item_map. The abstract setData leaves it to a subclass to
 * bring the data to the view.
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

public abstract class RcItemMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setData stores a value; getData returns it as is.
   */
  @Bindable
  protected SortEntity mData;

  protected RcItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable SortEntity data);

  @Nullable
  public SortEntity getData() {
    return mData;
  }

  @NonNull
  public static RcItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component to inflateInternal. root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<RcItemMapBinding>inflateInternal(inflater, R.layout.rc_item_map, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller places the returned root itself.
    return ViewDataBinding.<RcItemMapBinding>inflateInternal(inflater, R.layout.rc_item_map, null, false, component);
  }

  public static RcItemMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rc_item_map.
    return (RcItemMapBinding)bind(component, view, R.layout.rc_item_map);
  }
}
