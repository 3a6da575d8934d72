/*
 * Binds the cart activity layout. The inflate overloads inflate R.layout.activity_cart and pass
 * its root to bind, which looks up each child view by id in declaration order and only then builds
 * the holder. Every lookup must succeed before the constructor runs, so callers never see a
 * binding with a null field. bind throws NullPointerException naming the first id it could not
 * find, so an id renamed in the XML shows up at the first inflate rather than later as a null.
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
 * Binding for activity_cart. rootView and layoutRoot refer to the same LinearLayout, so the
 * title bar the base activity puts at child 0 can be removed through layoutRoot.
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutJiesuan;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSelectAll;

  /**
   * Found with R.id.recyclerView by searching the root's tree; if that id occurs more than once,
   * findViewById returns the first match in its traversal.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutJiesuan,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvJiesuan, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.layoutDelete = layoutDelete;
    this.layoutJiesuan = layoutJiesuan;
    this.layoutRoot = layoutRoot;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvJiesuan = tvJiesuan;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflated root lacks layout params from its XML until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies the root's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups below stop at the first absent view and later ids are not checked, so one
    // failing inflate may hide several missing views.
    missingId: {
      id = R.id.img_select_all;
      ImageView imgSelectAll = rootView.findViewById(id);
      if (imgSelectAll == null) {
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

      // layoutRoot names the root view itself, so it is taken by cast rather than lookup.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // This lookup comes after the root cast for layoutRoot, so a root that is not a LinearLayout
      // fails with ClassCastException before layout_select_all or any later id is checked.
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as layoutRoot, which has already passed
      // that cast.
      return new ActivityCartBinding((LinearLayout) rootView, imgSelectAll, layoutDelete,
          layoutJiesuan, layoutRoot, layoutSelectAll, recyclerView, refreshLayout, tvJiesuan,
          tvTotalMoney);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
