/*
 * Provides typed access to the withdraw-result layout: a status image and status text, a
 * fail-reason text, the LinearLayouts layout_btn and layout_withdraw_process, and two further text
 * views. Calls flow from either inflate overload into bind, which looks up the seven ids in turn
 * and builds the binding only when all of them resolve. A missing id ends in a
 * NullPointerException that names it. The instance is immutable and shares its views with the tree
 * it was bound to, so changes made through its fields are changes to that tree.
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

/**
 * Holds the views of R.layout.activity_user_withdraw_result.
 */
public final class ActivityUserWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWithdrawStatus;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutWithdrawProcess;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawFailReason;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Private, so a binding can only come from bind, which ensures every argument is non-null.
   */
  private ActivityUserWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWithdrawStatus, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutWithdrawProcess, @NonNull TextView tvCustomer,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawFailReason,
      @NonNull TextView tvWithdrawStatus) {
    this.rootView = rootView;
    this.imgWithdrawStatus = imgWithdrawStatus;
    this.layoutBtn = layoutBtn;
    this.layoutWithdrawProcess = layoutWithdrawProcess;
    this.tvCustomer = tvCustomer;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawFailReason = tvWithdrawFailReason;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies the root's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_user_withdraw_result, parent, false);
    // A null parent with attachToParent true throws at addView, and the inflated views are then
    // discarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWithdrawResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of lookups decides which id is reported: if tv_customer and tv_withdraw are both
    // absent, the message names tv_customer, since it is checked first.
    missingId: {
      id = R.id.img_withdraw_status;
      ImageView imgWithdrawStatus = rootView.findViewById(id);
      if (imgWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_process;
      LinearLayout layoutWithdrawProcess = rootView.findViewById(id);
      if (layoutWithdrawProcess == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_fail_reason;
      TextView tvWithdrawFailReason = rootView.findViewById(id);
      if (tvWithdrawFailReason == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = rootView.findViewById(id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new ActivityUserWithdrawResultBinding((LinearLayout) rootView, imgWithdrawStatus,
          layoutBtn, layoutWithdrawProcess, tvCustomer, tvWithdraw, tvWithdrawFailReason,
          tvWithdrawStatus);
    }
    // id equals the last assignment made before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
