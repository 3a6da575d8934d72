/*
 * Binds the views of the activity_input_pay_psw layout to typed fields. Either inflate builds the
 * view tree and hands its root to bind. bind finds five required views by id and passes them, with
 * the root, to the private constructor. Every field is final and set once there, so a binding
 * keeps the same view objects for its whole life. If any view is missing, bind throws a
 * NullPointerException naming that id.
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
import com.wynsbin.vciv.VerificationCodeInputView;

public final class ActivityInputPayPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeInputView etPayPsw;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPayPsw;

  @NonNull
  public final TextView tvTitle;

  private ActivityInputPayPswBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeInputView etPayPsw, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvConfirm, @NonNull TextView tvForgetPayPsw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPayPsw = etPayPsw;
    this.layoutRoot = layoutRoot;
    this.tvConfirm = tvConfirm;
    this.tvForgetPayPsw = tvForgetPayPsw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPayPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the inflater makes no container layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent is passed only so the inflater can build layout params for
    // the root. A true attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_input_pay_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPayPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the id that failed,
    // which skips the return. Lookups run in this order, so if both tv_confirm and tv_title are
    // missing the message names tv_confirm.
    missingId: {
      id = R.id.et_pay_psw;
      VerificationCodeInputView etPayPsw = rootView.findViewById(id);
      if (etPayPsw == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forget_pay_psw;
      TextView tvForgetPayPsw = rootView.findViewById(id);
      if (tvForgetPayPsw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ActivityInputPayPswBinding((LinearLayout) rootView, etPayPsw, layoutRoot,
          tvConfirm, tvForgetPayPsw, tvTitle);
    }
    // Yields a name of the form package:id/entry, so the message reads ...:id/et_pay_psw rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
