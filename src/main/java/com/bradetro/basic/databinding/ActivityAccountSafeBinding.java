/*
 * Gives typed access to the account-safety layout, whose LinearLayout root holds four text views.
 * Both inflate overloads end in bind, which resolves the four ids in a fixed order and throws on
 * the first one that is absent. So the private constructor only ever receives a complete set of
 * views. Nothing is cached between calls, and each bind builds a new instance around the views it
 * was given.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

/**
 * Binding for activity_account_safe: four entry rows under a LinearLayout root.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvChangeLoginPsw;

  @NonNull
  public final TextView tvResetPayPsw;

  @NonNull
  public final TextView tvSetPayPsw;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindMobile, @NonNull TextView tvChangeLoginPsw,
      @NonNull TextView tvResetPayPsw, @NonNull TextView tvSetPayPsw) {
    this.rootView = rootView;
    this.tvBindMobile = tvBindMobile;
    this.tvChangeLoginPsw = tvChangeLoginPsw;
    this.tvResetPayPsw = tvResetPayPsw;
    this.tvSetPayPsw = tvSetPayPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree whose root
    // carries no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the order below, so when several views are absent only the first one is named
    // in the exception; tv_bind_mobile is reported before tv_change_login_psw, and so on.
    missingId: {
      id = R.id.tv_bind_mobile;
      TextView tvBindMobile = rootView.findViewById(id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_change_login_psw;
      TextView tvChangeLoginPsw = rootView.findViewById(id);
      if (tvChangeLoginPsw == null) {
        break missingId;
      }

      id = R.id.tv_reset_pay_psw;
      TextView tvResetPayPsw = rootView.findViewById(id);
      if (tvResetPayPsw == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_psw;
      TextView tvSetPayPsw = rootView.findViewById(id);
      if (tvSetPayPsw == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, tvBindMobile,
          tvChangeLoginPsw, tvResetPayPsw, tvSetPayPsw);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
