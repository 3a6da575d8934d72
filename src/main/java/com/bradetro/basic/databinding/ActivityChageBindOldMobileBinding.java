/*
 * Turns the activity_chage_bind_old_mobile layout into an object holding typed references to its
 * six required child views under a LinearLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every id in a fixed order, then either returns the
 * filled binding or throws naming the first id it did not find.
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

public final class ActivityChageBindOldMobileBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the given view to LinearLayout; a root of any other type
   * fails with ClassCastException after all six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etLoginPsw;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendCode;

  private ActivityChageBindOldMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etCode, @NonNull EditTextWithDel etLoginPsw,
      @NonNull ImageView imgEyes, @NonNull TextView tvConfirm, @NonNull TextView tvMobile,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etLoginPsw = etLoginPsw;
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

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container here.
   */
  @NonNull
  public static ActivityChageBindOldMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, because attach mode returns the parent and bind
   * needs the inflated root. The parent still supplies LayoutParams. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityChageBindOldMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chage_bind_old_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if et_code and et_login_psw are found but img_eyes is not, id still holds
   * R.id.img_eyes when the block is left, so that name ends the message.
   */
  @NonNull
  public static ActivityChageBindOldMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditTextWithDel etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_login_psw;
      EditTextWithDel etLoginPsw = rootView.findViewById(id);
      if (etLoginPsw == null) {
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

      return new ActivityChageBindOldMobileBinding((LinearLayout) rootView, etCode, etLoginPsw,
          imgEyes, tvConfirm, tvMobile, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
