/*
 * Declares the fields and static factories for the wallet layout's data binding; a concrete
 * subclass fills the eight view fields through the protected constructor. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the wallet layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTips;

  @NonNull
  public final TextView tvWalletDetail;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the views are
   * assigned once and never change, as the fields are final.
   */
  protected ActivityUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutBalance, LinearLayout layoutWithdraw, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvBalance, TextView tvBalanceTips,
      TextView tvWalletDetail, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBalance = layoutBalance;
    this.layoutWithdraw = layoutWithdraw;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
    this.tvWalletDetail = tvWalletDetail;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to inflateInternal, which inflates R.layout.activity_user_wallet
    // and returns its binding typed as this class.
    return ViewDataBinding.<ActivityUserWalletBinding>inflateInternal(inflater, R.layout.activity_user_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root comes back
    // detached.
    return ViewDataBinding.<ActivityUserWalletBinding>inflateInternal(inflater, R.layout.activity_user_wallet, null, false, component);
  }

  public static ActivityUserWalletBinding bind(@NonNull View view) {
    // Uses the default component, so this and the two-argument bind produce the same binding when
    // no other component is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is not of this type.
    return (ActivityUserWalletBinding)bind(component, view, R.layout.activity_user_wallet);
  }
}
