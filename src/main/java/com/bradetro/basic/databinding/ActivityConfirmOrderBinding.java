/*
 * Collects the ten required views of the activity_confirm_order layout: two address LinearLayouts,
 * a RecyclerView, and seven TextViews for totals, user details and submit. Callers get a binding
 * from inflate, which builds the view tree, or from bind on an existing tree. bind resolves the
 * ids in a fixed sequence, then either returns the complete binding or throws a
 * NullPointerException carrying the resource name of the first id it could not resolve. All fields
 * are final and set once in the private constructor, so a binding never changes which views it
 * refers to.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both address containers are required: bind throws if either layout_address or
   * layout_address_empty is absent from the tree.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalDiscountMoney;

  @NonNull
  public final TextView tvTotalGoodsMoney;

  @NonNull
  public final TextView tvTotalGoodsNum;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutAddressEmpty,
      @NonNull RecyclerView recycleView, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalDiscountMoney, @NonNull TextView tvTotalGoodsMoney,
      @NonNull TextView tvTotalGoodsNum, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutAddressEmpty = layoutAddressEmpty;
    this.recycleView = recycleView;
    this.tvSubmit = tvSubmit;
    this.tvTotalDiscountMoney = tvTotalDiscountMoney;
    this.tvTotalGoodsMoney = tvTotalGoodsMoney;
    this.tvTotalGoodsNum = tvTotalGoodsNum;
    this.tvUserAddress = tvUserAddress;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards, because LayoutInflater
   * returns the parent when it attaches and bind needs the layout's own root. Passing true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With ten lookups, a failure reports only the first gap: if tv_total_goods_num and tv_user_name
   * are both missing, the first six succeed and the message names tv_total_goods_num.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_empty;
      LinearLayout layoutAddressEmpty = rootView.findViewById(id);
      if (layoutAddressEmpty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_money;
      TextView tvTotalDiscountMoney = rootView.findViewById(id);
      if (tvTotalDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_goods_money;
      TextView tvTotalGoodsMoney = rootView.findViewById(id);
      if (tvTotalGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_goods_num;
      TextView tvTotalGoodsNum = rootView.findViewById(id);
      if (tvTotalGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException only after all ten views were found.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, layoutAddress,
          layoutAddressEmpty, recycleView, tvSubmit, tvTotalDiscountMoney, tvTotalGoodsMoney,
          tvTotalGoodsNum, tvUserAddress, tvUserMobile, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
