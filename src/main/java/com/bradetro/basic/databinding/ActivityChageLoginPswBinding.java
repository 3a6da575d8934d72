/*
 * Wraps the activity_chage_login_psw layout as public final fields: three EditTextWithDel inputs,
 * two ImageViews and a TextView under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind, which resolves each id in declaration order. A binding exists only once
 * all six views are found; otherwise a NullPointerException names the first absent id.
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

public final class ActivityChageLoginPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etOldPsw;

  @NonNull
  public final EditTextWithDel etPsw;

  @NonNull
  public final EditTextWithDel etPswAgain;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgEyesAgain;

  @NonNull
  public final TextView tvConfirm;

  private ActivityChageLoginPswBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etOldPsw, @NonNull EditTextWithDel etPsw,
      @NonNull EditTextWithDel etPswAgain, @NonNull ImageView imgEyes,
      @NonNull ImageView imgEyesAgain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etOldPsw = etOldPsw;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.imgEyes = imgEyes;
    this.imgEyesAgain = imgEyesAgain;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChageLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater and calling addView separately keeps the returned view the
   * inflated root even when attaching; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityChageLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chage_login_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself and all its descendants, so nested views count. If
   * only img_eyes_again were absent, the first four lookups succeed and the message names
   * img_eyes_again.
   */
  @NonNull
  public static ActivityChageLoginPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_old_psw;
      EditTextWithDel etOldPsw = rootView.findViewById(id);
      if (etOldPsw == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityChageLoginPswBinding((LinearLayout) rootView, etOldPsw, etPsw,
          etPswAgain, imgEyes, imgEyesAgain, tvConfirm);
    }
    // getResourceName gives the package:type/name form of the id, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
