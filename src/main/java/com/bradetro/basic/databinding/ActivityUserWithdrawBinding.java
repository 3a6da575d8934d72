/*
 * Declares the seven view fields and static factories for the withdraw layout's data binding, with
 * a concrete subclass filling the fields through the protected constructor. The inflate and bind
 * overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_user_withdraw. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public abstract class ActivityUserWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvBalanceTips;

  @NonNull
  public final TextView tvCashFee;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWalletDetail;

  /**
   * The views arrive already found and cast by the subclass; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityUserWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWithdrawMoney, LinearLayout layoutAlipay, LinearLayout layoutWx,
      TextView tvBalanceTips, TextView tvCashFee, TextView tvConfirm, TextView tvWalletDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWithdrawMoney = etWithdrawMoney;
    this.layoutAlipay = layoutAlipay;
    this.layoutWx = layoutWx;
    this.tvBalanceTips = tvBalanceTips;
    this.tvCashFee = tvCashFee;
    this.tvConfirm = tvConfirm;
    this.tvWalletDetail = tvWalletDetail;
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserWithdrawBinding>inflateInternal(inflater, R.layout.activity_user_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no layout parameters from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is returned detached.
    return ViewDataBinding.<ActivityUserWithdrawBinding>inflateInternal(inflater, R.layout.activity_user_withdraw, null, false, component);
  }

  public static ActivityUserWithdrawBinding bind(@NonNull View view) {
    // Uses the default component, so this and the two-argument bind produce the same binding when
    // no other component is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for view is cast to this type, and the cast throws ClassCastException
    // if it is of another type.
    return (ActivityUserWithdrawBinding)bind(component, view, R.layout.activity_user_withdraw);
  }
}
