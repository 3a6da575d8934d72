/*
 * Gives typed access to the pay-order layout: the LinearLayouts layoutAli and layoutWechat, two
 * ImageViews, a RecyclerView and two TextViews. inflate builds R.layout.activity_pay_order and
 * passes its root to bind. bind finds all seven views by ID in a fixed order, then either
 * constructs the binding or throws NullPointerException carrying the resource name of the first
 * missing view. The fields are final, so a binding stays tied to one view tree.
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

public final class ActivityPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAliSelect;

  @NonNull
  public final ImageView imgWechatSelect;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Private, so it is reached only from bind once every lookup has succeeded.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAliSelect,
      @NonNull ImageView imgWechatSelect, @NonNull LinearLayout layoutAli,
      @NonNull LinearLayout layoutWechat, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPay, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.imgAliSelect = imgAliSelect;
    this.imgWechatSelect = imgWechatSelect;
    this.layoutAli = layoutAli;
    this.layoutWechat = layoutWechat;
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned for bind; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // If imgWechatSelect is absent, the break leaves id equal to R.id.img_wechat_select and the
    // remaining five lookups never run.
    int id;
    missingId: {
      id = R.id.img_ali_select;
      ImageView imgAliSelect = rootView.findViewById(id);
      if (imgAliSelect == null) {
        break missingId;
      }

      id = R.id.img_wechat_select;
      ImageView imgWechatSelect = rootView.findViewById(id);
      if (imgWechatSelect == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = rootView.findViewById(id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityPayOrderBinding((LinearLayout) rootView, imgAliSelect, imgWechatSelect,
          layoutAli, layoutWechat, recyclerView, tvPay, tvPayMoney);
    }
    // getResourceName turns the failed numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
