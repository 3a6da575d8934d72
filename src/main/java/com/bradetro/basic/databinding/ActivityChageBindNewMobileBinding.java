/*
 * Wraps the layout R.layout.activity_chage_bind_new_mobile: a LinearLayout root holding a plain
 * EditText, two EditTextWithDel fields, an eye image and two text views. The inflate overloads
 * only create the view tree. bind looks up each of the six ids in order and calls the private
 * constructor once all are found; otherwise it throws, naming the first absent id. A binding holds
 * only final references, so state such as entered text lives in the views themselves.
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
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.EditTextWithDel;

/**
 * Holds the views of R.layout.activity_chage_bind_new_mobile (the layout name keeps the
 * original spelling).
 */
public final class ActivityChageBindNewMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etCode;

  /**
   * Typed as EditTextWithDel, so the element with id et_login_psw must be that class or a
   * subclass; a plain EditText there gives a ClassCastException in bind.
   */
  @NonNull
  public final EditTextWithDel etLoginPsw;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  private ActivityChageBindNewMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etCode, @NonNull EditTextWithDel etLoginPsw,
      @NonNull EditText etMobile, @NonNull ImageView imgEyes, @NonNull TextView tvConfirm,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etLoginPsw = etLoginPsw;
    this.etMobile = etMobile;
    this.imgEyes = imgEyes;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChageBindNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChageBindNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies the root's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_chage_bind_new_mobile, parent, false);
    // A non-null parent is needed when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChageBindNewMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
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

      // et_mobile is bound as a plain EditText, unlike et_code and et_login_psw.
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      // All six views exist at this point; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root element has another type.
      return new ActivityChageBindNewMobileBinding((LinearLayout) rootView, etCode, etLoginPsw,
          etMobile, imgEyes, tvConfirm, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
