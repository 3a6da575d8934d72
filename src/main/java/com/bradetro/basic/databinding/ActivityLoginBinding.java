/*
 * Connects the activity_login layout to nine typed view fields plus its LinearLayout root. Both
 * inflate overloads end in bind, which looks each view up by id under the root. bind builds the
 * binding only once all nine are found; the private constructor just stores them. A view missing
 * from the layout makes bind throw a NullPointerException carrying its resource name. So a layout
 * edit that drops one of these ids fails when bind runs, not later when the view is used.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditTextWithDel etPsw;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterTip;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull EditTextWithDel etPsw, @NonNull ImageView imgEyes, @NonNull ImageView imgSelect,
      @NonNull LinearLayout layoutRegister, @NonNull LinearLayout layoutWx,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvLogin, @NonNull TextView tvRegisterTip) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPsw = etPsw;
    this.imgEyes = imgEyes;
    this.imgSelect = imgSelect;
    this.layoutRegister = layoutRegister;
    this.layoutWx = layoutWx;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLogin = tvLogin;
    this.tvRegisterTip = tvRegisterTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached binding: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; when true, the addView below attaches the
    // root, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each lookup sets id before searching, so on a break id is the view that was not found. If
    // et_mobile and tv_login are both absent, et_mobile is reported because it is checked first.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_psw;
      // A view under et_psw that is not an EditTextWithDel fails this assignment with a
      // ClassCastException instead of reaching the null check.
      EditTextWithDel etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = rootView.findViewById(id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = rootView.findViewById(id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = rootView.findViewById(id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_tip;
      TextView tvRegisterTip = rootView.findViewById(id);
      if (tvRegisterTip == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, etMobile, etPsw, imgEyes, imgSelect,
          layoutRegister, layoutWx, tvForgetPsw, tvLogin, tvRegisterTip);
    }
    // getResourceName gives package:id/entry, e.g. ...:id/tv_register_tip when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
