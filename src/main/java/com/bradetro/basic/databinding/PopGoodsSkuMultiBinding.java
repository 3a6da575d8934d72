/*
 * Gives typed access to the views of the pop_goods_sku_multi layout: an EditText, two ImageViews,
 * a RecyclerView and five TextViews under a LinearLayout root. Callers get an instance from
 * inflate or bind, and both paths end in bind. bind resolves nine IDs one by one and builds the
 * object only if every one of them is found. A missing ID raises a NullPointerException carrying
 * its resource name. Because the checks run in field order, only the first absent view is reported
 * even when several are missing. The fields are final and set once, so the binding holds the same
 * view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

public final class PopGoodsSkuMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBuyNum;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  private PopGoodsSkuMultiBinding(@NonNull LinearLayout rootView, @NonNull EditText edBuyNum,
      @NonNull ImageView imgClose, @NonNull ImageView imgGoods, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBtn, @NonNull TextView tvGoodsName, @NonNull TextView tvMinus,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.edBuyNum = edBuyNum;
    this.imgClose = imgClose;
    this.imgGoods = imgGoods;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
    this.tvGoodsName = tvGoodsName;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsSkuMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsSkuMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource must have the root type and IDs that bind expects, and a mismatch only
    // shows up at run time when bind runs.
    View root = inflater.inflate(R.layout.pop_goods_sku_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsSkuMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if ed_buy_num exists but img_close does not, id is set to R.id.img_close and
    // the lookup returns null. The break then jumps past the return, and the message names
    // img_close.
    missingId: {
      id = R.id.ed_buy_num;
      // Each findViewById result is assigned to its declared view type, so an ID that exists on a
      // view of another type throws ClassCastException instead of taking the missing-ID path.
      EditText edBuyNum = rootView.findViewById(id);
      if (edBuyNum == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new PopGoodsSkuMultiBinding((LinearLayout) rootView, edBuyNum, imgClose, imgGoods,
          recyclerView, tvBtn, tvGoodsName, tvMinus, tvPlus, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
