/*
 * Binds the cart fragment layout, giving typed fields for the select-all, delete and
 * layout_jiesuan rows, the list and its SmartRefreshLayout, layout_bottom, layout_cart and four
 * text views. inflate creates the tree from R.layout.fragment_cart, attaching it only when asked,
 * and hands the root to bind. bind resolves the twelve ids in a fixed order and calls the private
 * constructor only when every one is found. Compared with the activity cart binding, it adds
 * layout_bottom, layout_cart, tv_login and tv_right, and has no field that holds the root under a
 * second name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_cart, the cart tab. Every field is non-null once bind
 * returns, because bind throws instead of building a partial binding.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is also the scope that every findViewById
   * call in bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCart;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutJiesuan;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up separately from recyclerView; bind requires both ids but does not check that one is
   * nested in the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCart,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutJiesuan,
      @NonNull LinearLayout layoutSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvJiesuan,
      @NonNull TextView tvLogin, @NonNull TextView tvRight, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.layoutBottom = layoutBottom;
    this.layoutCart = layoutCart;
    this.layoutDelete = layoutDelete;
    this.layoutJiesuan = layoutJiesuan;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvJiesuan = tvJiesuan;
    this.tvLogin = tvLogin;
    this.tvRight = tvRight;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from its XML and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies the root's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // There are twelve lookups in order; the first null one jumps to the throw, so later ids are
    // never checked in that call.
    missingId: {
      id = R.id.img_select_all;
      ImageView imgSelectAll = rootView.findViewById(id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      LinearLayout layoutCart = rootView.findViewById(id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_jiesuan;
      LinearLayout layoutJiesuan = rootView.findViewById(id);
      if (layoutJiesuan == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = rootView.findViewById(id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan;
      TextView tvJiesuan = rootView.findViewById(id);
      if (tvJiesuan == null) {
        break missingId;
      }

      // findViewById finds views whatever their visibility, so a gone or invisible tv_login still
      // binds; only removing it from the layout makes bind throw.
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Every argument here is non-null; the root cast throws ClassCastException if the root
      // element of fragment_cart is not a LinearLayout.
      return new FragmentCartBinding((LinearLayout) rootView, imgSelectAll, layoutBottom,
          layoutCart, layoutDelete, layoutJiesuan, layoutSelectAll, recyclerView, refreshLayout,
          tvJiesuan, tvLogin, tvRight, tvTotalMoney);
    }
    // Builds the message from the resource name of the failed id, e.g. a name ending in
    // id/tv_right when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
