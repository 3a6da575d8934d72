/*
 * Wraps a LinearLayout-rooted layout with three delete-capable text fields, an image and three
 * text views, all required. The static inflate methods inflate the layout unattached, optionally
 * add it to a parent, and hand the root to bind. bind checks the seven ids in a fixed order and
 * either builds the binding with every field non-null or throws for the first absent id. getRoot
 * returns the same root the lookups were made from.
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
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.EditTextWithDel;

public final class ActivityUserResetPayPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etPayPsw;

  @NonNull
  public final EditTextWithDel etPayPswAgain;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendCode;

  private ActivityUserResetPayPswBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etCode, @NonNull EditTextWithDel etPayPsw,
      @NonNull EditTextWithDel etPayPswAgain, @NonNull ImageView imgEyes,
      @NonNull TextView tvConfirm, @NonNull TextView tvMobile, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPayPsw = etPayPsw;
    this.etPayPswAgain = etPayPswAgain;
    this.imgEyes = imgEyes;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserResetPayPswBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserResetPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so the layout's own root
    // is what reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_reset_pay_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserResetPayPswBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found
    int id;
    // Lookups run in field order and id is updated before each one; if both et_code and tv_mobile
    // are absent, et_code is the one named in the exception.
    missingId: {
      id = R.id.et_code;
      EditTextWithDel etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pay_psw;
      EditTextWithDel etPayPsw = rootView.findViewById(id);
      if (etPayPsw == null) {
        break missingId;
      }

      id = R.id.et_pay_psw_again;
      EditTextWithDel etPayPswAgain = rootView.findViewById(id);
      if (etPayPswAgain == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = rootView.findViewById(id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead.
      return new ActivityUserResetPayPswBinding((LinearLayout) rootView, etCode, etPayPsw,
          etPayPswAgain, imgEyes, tvConfirm, tvMobile, tvSendCode);
    }
    // Reached only through a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
