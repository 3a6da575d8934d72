/*
 * Exposes the activity_forget_psw layout's six required views through a binding with a
 * LinearLayout root: three EditTextWithDel inputs, an ImageView and two TextViews. The inflate
 * overloads produce the tree, and bind fills the binding after checking each id in turn. The first
 * id that does not resolve ends the checks and is reported by resource name in a
 * NullPointerException.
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

public final class ActivityForgetPswBinding implements ViewBinding {
  /**
   * The view given to bind, kept after the cast to LinearLayout that bind performs once every
   * child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etMobile;

  @NonNull
  public final EditTextWithDel etPsw;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  private ActivityForgetPswBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithDel etCode,
      @NonNull EditTextWithDel etMobile, @NonNull EditTextWithDel etPsw,
      @NonNull ImageView imgEyes, @NonNull TextView tvConfirm, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPsw = etPsw;
    this.imgEyes = imgEyes;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and without parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attach false so it returns the inflated root, not the
   * parent. The manual addView then attaches it when requested and needs parent non-null.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree with et_code, et_mobile and et_psw but no img_eyes stops at the fourth
   * check and the message names img_eyes.
   */
  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditTextWithDel etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextWithDel etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditTextWithDel etPsw = rootView.findViewById(id);
      if (etPsw == null) {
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

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityForgetPswBinding((LinearLayout) rootView, etCode, etMobile, etPsw,
          imgEyes, tvConfirm, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
