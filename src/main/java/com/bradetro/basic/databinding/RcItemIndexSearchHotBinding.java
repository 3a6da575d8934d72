/*
 * Declares the view holder for the hot-search item layout. It keeps the tvKeyName view and an
 * IndexHotSearchEntity, and offers static inflate and bind entry points that all resolve to the
 * layout rc_item_index_search_hot. The abstract setEntity leaves it to a subclass to bind the
 * entity to the view.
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
import com.bradetro.basic.pages.index.entity.IndexHotSearchEntity;

public abstract class RcItemIndexSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyName;

  /**
   * Changed only through setEntity in the subclass. getEntity returns whatever was last stored,
   * which is null before the first call.
   */
  @Bindable
  protected IndexHotSearchEntity mEntity;

  protected RcItemIndexSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyName = tvKeyName;
  }

  public abstract void setEntity(@Nullable IndexHotSearchEntity entity);

  @Nullable
  public IndexHotSearchEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSearchHotBinding>inflateInternal(inflater, R.layout.rc_item_index_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params to the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSearchHotBinding>inflateInternal(inflater, R.layout.rc_item_index_search_hot, null, false, component);
  }

  public static RcItemIndexSearchHotBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from rc_item_index_search_hot. The cast in the
    // overload below assumes the layout matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemIndexSearchHotBinding)bind(component, view, R.layout.rc_item_index_search_hot);
  }
}
