/*
 * Typed handle for the rc_item_index_search_history layout. It exposes one TextView and a nullable
 * IndexSearchHistoryEntity that a subclass implementing setEntity is expected to apply. All static
 * inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.rc_item_index_search_history. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.bradetro.basic.pages.index.entity.IndexSearchHistoryEntity;

public abstract class RcItemIndexSearchHistoryBinding extends ViewDataBinding {
  /**
   * The only view reference this binding exposes; it is never null once the binding is
   * constructed.
   */
  @NonNull
  public final TextView tvKeyName;

  @Bindable
  protected IndexSearchHistoryEntity mEntity;

  /**
   * Stores the single view reference after the base class records the component, root and local
   * field count.
   */
  protected RcItemIndexSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKeyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyName = tvKeyName;
  }

  public abstract void setEntity(@Nullable IndexSearchHistoryEntity entity);

  @Nullable
  public IndexSearchHistoryEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSearchHistoryBinding>inflateInternal(inflater, R.layout.rc_item_index_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a list or container.
    return ViewDataBinding.<RcItemIndexSearchHistoryBinding>inflateInternal(inflater, R.layout.rc_item_index_search_history, null, false, component);
  }

  public static RcItemIndexSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the ViewDataBinding result
    // back to this type.
    return (RcItemIndexSearchHistoryBinding)bind(component, view, R.layout.rc_item_index_search_history);
  }
}
