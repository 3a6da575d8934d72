/*
 * Binds the payment result screen's layout to typed view references. The inflate methods build the
 * view tree and pass its root to bind, which looks up each child by id in a fixed order and then
 * calls the private constructor. A missing id stops that lookup at once and throws an error that
 * names the id. If no view is missing, the binding holds one final reference per view, so callers
 * read the views through fields instead of searching the tree again.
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
 * Every field is final and is set once in the constructor, and only bind calls the constructor. A
 * binding therefore always points at one complete view tree.
 */
public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderStatus;

  @NonNull
  public final LinearLayout layoutOrderStatus;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPoint;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayAway;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvShowOrder;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOrderStatus,
      @NonNull LinearLayout layoutOrderStatus, @NonNull LinearLayout layoutSuccess,
      @NonNull TextView tvIndex, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPoint,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvPayAway,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayResult, @NonNull TextView tvShowOrder) {
    this.rootView = rootView;
    this.imgOrderStatus = imgOrderStatus;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutSuccess = layoutSuccess;
    this.tvIndex = tvIndex;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPoint = tvOrderPoint;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayAway = tvPayAway;
    this.tvPayMoney = tvPayMoney;
    this.tvPayResult = tvPayResult;
    this.tvShowOrder = tvShowOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root keeps no layout params from a container, which suits
    // a view that is passed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params for the root. Attaching is
    // always left to the next step, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing views both go through the same lookup, so both get the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each successful find falls through to the next one. The block only completes normally, by
    // returning, once all twelve views are found.
    missingId: {
      id = R.id.img_order_status;
      ImageView imgOrderStatus = rootView.findViewById(id);
      if (imgOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      LinearLayout layoutOrderStatus = rootView.findViewById(id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = rootView.findViewById(id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_point;
      TextView tvOrderPoint = rootView.findViewById(id);
      if (tvOrderPoint == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_away;
      TextView tvPayAway = rootView.findViewById(id);
      if (tvPayAway == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = rootView.findViewById(id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_show_order;
      TextView tvShowOrder = rootView.findViewById(id);
      if (tvShowOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityPayResultBinding((LinearLayout) rootView, imgOrderStatus,
          layoutOrderStatus, layoutSuccess, tvIndex, tvOrderNo, tvOrderPoint, tvOrderStatus,
          tvOrderTime, tvPayAway, tvPayMoney, tvPayResult, tvShowOrder);
    }
    // id still holds the id that failed. For example, if tv_order_no is absent, the message ends
    // with "<package>:id/tv_order_no", because getResourceName returns the "package:type/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
