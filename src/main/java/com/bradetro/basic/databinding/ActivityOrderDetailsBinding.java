/*
 * Holds typed references to the views of the order-details layout, so callers can reach them
 * without repeated lookups. The inflate overloads build R.layout.activity_order_details and pass
 * its root to bind. bind finds each of the 29 required children by ID and throws a
 * NullPointerException naming the first one absent. Otherwise it builds the instance through the
 * private constructor. getRoot returns the root LinearLayout that bind received, and because every
 * field is final, a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutOrderCancelTime;

  @NonNull
  public final LinearLayout layoutOrderCreateTime;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutOrderNo;

  @NonNull
  public final LinearLayout layoutOrderPayAway;

  @NonNull
  public final LinearLayout layoutOrderPayTime;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDelivery;

  /**
   * Typed as a plain View rather than TextView, so only View methods are available on it even
   * though bind finds it like the others.
   */
  @NonNull
  public final View tvLineRemark;

  @NonNull
  public final TextView tvOpt1;

  @NonNull
  public final TextView tvOpt2;

  @NonNull
  public final TextView tvOpt3;

  @NonNull
  public final TextView tvOrderCancelTime;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayAway;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvReceiverUserName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view; it
   * only stores the references and checks nothing itself.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddress,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutDelivery,
      @NonNull LinearLayout layoutOrderCancelTime, @NonNull LinearLayout layoutOrderCreateTime,
      @NonNull LinearLayout layoutOrderInfo, @NonNull LinearLayout layoutOrderNo,
      @NonNull LinearLayout layoutOrderPayAway, @NonNull LinearLayout layoutOrderPayTime,
      @NonNull LinearLayout layoutRemark, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvDelivery, @NonNull View tvLineRemark, @NonNull TextView tvOpt1,
      @NonNull TextView tvOpt2, @NonNull TextView tvOpt3, @NonNull TextView tvOrderCancelTime,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderPayAway, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayPrice,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverMobile,
      @NonNull TextView tvReceiverUserName, @NonNull TextView tvRemark,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.imgAddress = imgAddress;
    this.layoutBtn = layoutBtn;
    this.layoutDelivery = layoutDelivery;
    this.layoutOrderCancelTime = layoutOrderCancelTime;
    this.layoutOrderCreateTime = layoutOrderCreateTime;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutOrderNo = layoutOrderNo;
    this.layoutOrderPayAway = layoutOrderPayAway;
    this.layoutOrderPayTime = layoutOrderPayTime;
    this.layoutRemark = layoutRemark;
    this.rvGoods = rvGoods;
    this.tvDelivery = tvDelivery;
    this.tvLineRemark = tvLineRemark;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvOpt3 = tvOpt3;
    this.tvOrderCancelTime = tvOrderCancelTime;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayAway = tvOrderPayAway;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverUserName = tvReceiverUserName;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and LayoutInflater has no container from which
    // to build its layout params; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflating with
    // attach set would return the parent rather than the layout's root, and bind needs the root;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
      // is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails the break leaves it holding
    // exactly that missing ID for the error message below.
    int id;
    // Each break jumps straight out of this labelled block to the error path; the return at its
    // end is reached only when all 29 lookups found a view.
    missingId: {
      id = R.id.img_address;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID; the assignment casts the result, so a view of another class with this ID throws
      // ClassCastException.
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = rootView.findViewById(id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_order_cancel_time;
      LinearLayout layoutOrderCancelTime = rootView.findViewById(id);
      if (layoutOrderCancelTime == null) {
        break missingId;
      }

      id = R.id.layout_order_create_time;
      LinearLayout layoutOrderCreateTime = rootView.findViewById(id);
      if (layoutOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = rootView.findViewById(id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_order_no;
      LinearLayout layoutOrderNo = rootView.findViewById(id);
      if (layoutOrderNo == null) {
        break missingId;
      }

      id = R.id.layout_order_pay_away;
      LinearLayout layoutOrderPayAway = rootView.findViewById(id);
      if (layoutOrderPayAway == null) {
        break missingId;
      }

      id = R.id.layout_order_pay_time;
      LinearLayout layoutOrderPayTime = rootView.findViewById(id);
      if (layoutOrderPayTime == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_line_remark;
      View tvLineRemark = rootView.findViewById(id);
      if (tvLineRemark == null) {
        break missingId;
      }

      id = R.id.tv_opt_1;
      TextView tvOpt1 = rootView.findViewById(id);
      if (tvOpt1 == null) {
        break missingId;
      }

      // Checks run in a fixed order, so if both tv_opt_2 and tv_remark are absent, only tv_opt_2
      // is reported because its break comes first.
      id = R.id.tv_opt_2;
      TextView tvOpt2 = rootView.findViewById(id);
      if (tvOpt2 == null) {
        break missingId;
      }

      id = R.id.tv_opt_3;
      TextView tvOpt3 = rootView.findViewById(id);
      if (tvOpt3 == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_time;
      TextView tvOrderCancelTime = rootView.findViewById(id);
      if (tvOrderCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_away;
      TextView tvOrderPayAway = rootView.findViewById(id);
      if (tvOrderPayAway == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      TextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile;
      TextView tvReceiverMobile = rootView.findViewById(id);
      if (tvReceiverMobile == null) {
        break missingId;
      }

      id = R.id.tv_receiver_user_name;
      TextView tvReceiverUserName = rootView.findViewById(id);
      if (tvReceiverUserName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, imgAddress, layoutBtn,
          layoutDelivery, layoutOrderCancelTime, layoutOrderCreateTime, layoutOrderInfo,
          layoutOrderNo, layoutOrderPayAway, layoutOrderPayTime, layoutRemark, rvGoods, tvDelivery,
          tvLineRemark, tvOpt1, tvOpt2, tvOpt3, tvOrderCancelTime, tvOrderCreateTime, tvOrderNo,
          tvOrderPayAway, tvOrderPayTime, tvOrderStatus, tvPayPrice, tvReceiverAddress,
          tvReceiverMobile, tvReceiverUserName, tvRemark, tvShopName, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
