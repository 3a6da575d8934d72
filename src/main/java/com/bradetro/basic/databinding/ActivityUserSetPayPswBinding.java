/*
 * Binds four required views under a LinearLayout root: two delete-capable text fields, an image
 * and a confirm text view. inflate produces the root unattached, optionally adds it to a parent,
 * and delegates to bind. bind resolves the ids in order and throws for the first one missing.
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

public final class ActivityUserSetPayPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etPayPsw;

  @NonNull
  public final EditTextWithDel etPayPswAgain;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final TextView tvConfirm;

  private ActivityUserSetPayPswBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etPayPsw, @NonNull EditTextWithDel etPayPswAgain,
      @NonNull ImageView imgEyes, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPayPsw = etPayPsw;
    this.etPayPswAgain = etPayPswAgain;
    this.imgEyes = imgEyes;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSetPayPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSetPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; addView then attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_set_pay_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSetPayPswBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found
    int id;
    // Because id is reassigned before each lookup, a break leaves the failing id; when et_pay_psw
    // is missing, the later ids are never searched.
    missingId: {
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

      // Casting rootView requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserSetPayPswBinding((LinearLayout) rootView, etPayPsw, etPayPswAgain,
          imgEyes, tvConfirm);
    }
    // The message is the fixed prefix followed by the name that getResourceName returns for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
