/*
 * Declares the data-binding view holder for the publish-information screen: final references to
 * its inputs, selectors and list, plus one bindable view model variable. The static inflate and
 * bind methods all lead into ViewDataBinding's inflateInternal or bind, tied to the
 * activity_publish_information layout. Those library calls create the concrete subclass, which
 * supplies setVm and fills the view fields. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.publish.viewmodel.PublishInformationViewModel;
import com.braravo.lib_common.widget.EditTextWithDel;

public abstract class ActivityPublishInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditTextWithDel etEnterpriseName;

  @NonNull
  public final EditTextWithDel etUserMobile;

  @NonNull
  public final EditTextWithDel etUserName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelectBuy;

  @NonNull
  public final ImageView imgSelectSale;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutSale;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backs getVm. Only the subclass's setVm writes it, so it stays null until a model is set.
   */
  @Bindable
  protected PublishInformationViewModel mVm;

  protected ActivityPublishInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditTextWithDel etEnterpriseName,
      EditTextWithDel etUserMobile, EditTextWithDel etUserName, ImageView imgBack,
      ImageView imgSelectBuy, ImageView imgSelectSale, LinearLayout layoutBuy,
      LinearLayout layoutSale, LinearLayout layoutType, RecyclerView recyclerView, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etEnterpriseName = etEnterpriseName;
    this.etUserMobile = etUserMobile;
    this.etUserName = etUserName;
    this.imgBack = imgBack;
    this.imgSelectBuy = imgSelectBuy;
    this.imgSelectSale = imgSelectSale;
    this.layoutBuy = layoutBuy;
    this.layoutSale = layoutSale;
    this.layoutType = layoutType;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete binding decides what storing the model does to its
   * pending-binding state.
   */
  public abstract void setVm(@Nullable PublishInformationViewModel vm);

  @Nullable
  public PublishInformationViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to one layout. The library builds the tree and returns the
    // matching binding subclass.
    return ViewDataBinding.<ActivityPublishInformationBinding>inflateInternal(inflater, R.layout.activity_publish_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as above, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is created detached, for example for
    // setContentView.
    return ViewDataBinding.<ActivityPublishInformationBinding>inflateInternal(inflater, R.layout.activity_publish_information, null, false, component);
  }

  public static ActivityPublishInformationBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding for the given layout id, so it is cast
    // down to this type.
    return (ActivityPublishInformationBinding)bind(component, view, R.layout.activity_publish_information);
  }
}
