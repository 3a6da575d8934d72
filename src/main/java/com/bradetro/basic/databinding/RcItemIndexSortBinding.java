/*
 * Keeps the views of the sort item layout, imgSort, layoutRoot and tvSortName, together with a
 * SortEntity. Its static inflate and bind factories all use rc_item_index_sort. Subclasses decide,
 * through setEntity, how the entity is shown.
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
import com.bradetro.basic.pages.sort.entity.SortEntity;

public abstract class RcItemIndexSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvSortName;

  /**
   * Null before setEntity is called; getEntity just returns the stored reference.
   */
  @Bindable
  protected SortEntity mEntity;

  protected RcItemIndexSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSort, LinearLayout layoutRoot, TextView tvSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSort = imgSort;
    this.layoutRoot = layoutRoot;
    this.tvSortName = tvSortName;
  }

  public abstract void setEntity(@Nullable SortEntity entity);

  @Nullable
  public SortEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSortBinding>inflateInternal(inflater, R.layout.rc_item_index_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSortBinding>inflateInternal(inflater, R.layout.rc_item_index_sort, null, false, component);
  }

  public static RcItemIndexSortBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The cast in the overload below needs that
    // view to be inflated from rc_item_index_sort.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemIndexSortBinding)bind(component, view, R.layout.rc_item_index_sort);
  }
}
