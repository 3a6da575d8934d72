/*
 * Binds the saved goods layout, which has a refreshable list and a bottom bar with select-all and
 * delete. inflate loads R.layout.activity_user_collect_goods and bind finds six child views by ID.
 * bind also stores the root itself a second time as layoutRoot. A missing child makes bind throw
 * with its resource name, so all fields are non-null on a returned binding.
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

public final class ActivityUserCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds the same object as rootView and getRoot, because bind fills it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * Called only by bind, which passes the root twice: once as rootView and once as layoutRoot.
   */
  private ActivityUserCollectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAll, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.layoutAll = layoutAll;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCollectGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first missing ID; for example, if img_select_all is found but layout_all
    // is not, the message names layout_all.
    missingId: {
      id = R.id.img_select_all;
      ImageView imgSelectAll = rootView.findViewById(id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is the view carrying this ID, so it is taken by cast without a lookup or null
      // check; a non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Passes the root cast twice, which makes getRoot() and layoutRoot the same view.
      return new ActivityUserCollectGoodsBinding((LinearLayout) rootView, imgSelectAll, layoutAll,
          layoutBottom, layoutRoot, recyclerView, refreshLayout, tvDelete);
    }
    // Only reached after a break, so id holds one of the six looked-up child IDs, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
