/*
 * Binds the registration screen's layout to typed view references. There is one field each for the
 * mobile, code, invite, password and repeat-password inputs, the toggle icons and the action
 * texts. The inflate methods create the tree and pass it to bind. bind finds all eleven views by
 * id before it calls the private constructor, and the first id it cannot find becomes the error
 * message. A binding built this way always has every field set, and it reaches its views only
 * through the root it was given.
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

/**
 * Only bind calls the private constructor, so no instance exists with a missing view.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etInviteCode;

  @NonNull
  public final EditTextWithDel etMobile;

  @NonNull
  public final EditTextWithDel etPsw;

  @NonNull
  public final EditTextWithDel etPswAgain;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgEyesAgain;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterTip;

  @NonNull
  public final TextView tvSendCode;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithDel etCode,
      @NonNull EditTextWithDel etInviteCode, @NonNull EditTextWithDel etMobile,
      @NonNull EditTextWithDel etPsw, @NonNull EditTextWithDel etPswAgain,
      @NonNull ImageView imgEyes, @NonNull ImageView imgEyesAgain, @NonNull ImageView imgSelect,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterTip, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.imgEyes = imgEyes;
    this.imgEyesAgain = imgEyesAgain;
    this.imgSelect = imgSelect;
    this.tvRegister = tvRegister;
    this.tvRegisterTip = tvRegisterTip;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent layout params, suitable for passing to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it. Attaching stays false here so
    // the root is not added twice.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent true with a null parent throws, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views are checked the same way as trees from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below. If several views are missing, the error names the earliest
    // one, for example et_code before tv_send_code.
    missingId: {
      id = R.id.et_code;
      EditTextWithDel etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditTextWithDel etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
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

      id = R.id.et_psw_again;
      EditTextWithDel etPswAgain = rootView.findViewById(id);
      if (etPswAgain == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = rootView.findViewById(id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_eyes_again;
      ImageView imgEyesAgain = rootView.findViewById(id);
      if (imgEyesAgain == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_tip;
      TextView tvRegisterTip = rootView.findViewById(id);
      if (tvRegisterTip == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A non-LinearLayout root throws
      // ClassCastException instead.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etInviteCode, etMobile,
          etPsw, etPswAgain, imgEyes, imgEyesAgain, imgSelect, tvRegister, tvRegisterTip,
          tvSendCode);
    }
    // id holds the failed id. A missing img_eyes, for example, gives a message ending
    // "<package>:id/img_eyes".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers cannot get a binding in which any field is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
