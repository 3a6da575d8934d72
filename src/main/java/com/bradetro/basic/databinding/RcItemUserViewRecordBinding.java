/*
 * Holds the views of the rc_item_user_view_record layout (a delete button frame, two images, the
 * root and right LinearLayouts and an EasySwipeMenuLayout) together with a UserViewRecordEntity
 * slot. It offers static factories that inflate the layout or bind an existing view of it. The
 * overloads without a component use DataBindingUtil's default component, and the component
 * overloads hand the layout id to ViewDataBinding.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.mine.entity.UserViewRecordEntity;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public abstract class RcItemUserViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnDel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final EasySwipeMenuLayout viewContent;

  /**
   * Read by getEntity and null until setEntity assigns it.
   */
  @Bindable
  protected UserViewRecordEntity mEntity;

  /**
   * Receives all six views already found and cast, and passes _localFieldCount to ViewDataBinding.
   * The fields are final, so each binding keeps the same view objects for its whole life.
   */
  protected RcItemUserViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDel, ImageView img, ImageView imgSelect, LinearLayout layoutRoot,
      LinearLayout right, EasySwipeMenuLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.img = img;
    this.imgSelect = imgSelect;
    this.layoutRoot = layoutRoot;
    this.right = right;
    this.viewContent = viewContent;
  }

  /**
   * Abstract, so the concrete binding decides how the entity reaches the views.
   */
  public abstract void setEntity(@Nullable UserViewRecordEntity entity);

  @Nullable
  public UserViewRecordEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemUserViewRecordBinding>inflateInternal(inflater, R.layout.rc_item_user_view_record, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<RcItemUserViewRecordBinding>inflateInternal(inflater, R.layout.rc_item_user_view_record, null, false, component);
  }

  public static RcItemUserViewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserViewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rc_item_user_view_record.
    return (RcItemUserViewRecordBinding)bind(component, view, R.layout.rc_item_user_view_record);
  }
}
