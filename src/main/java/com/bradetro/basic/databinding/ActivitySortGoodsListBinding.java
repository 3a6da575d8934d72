/*
 * Binds the sorted goods list layout, which holds a search row, a sort control and a list inside a
 * refresh container. inflate loads R.layout.activity_sort_goods_list and passes the tree to bind.
 * bind finds six views by ID and returns them in final fields together with the root LinearLayout.
 * If a lookup fails, bind stops there and throws an exception naming that resource, so callers
 * never see a null field.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.sort.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySortGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SortView sortView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only by bind once all six views have been found.
   */
  private ActivitySortGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SortView sortView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortView = sortView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; when asked, it is added to parent
    // afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_sort_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first missing view, and id keeps that view's ID for the message below.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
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

      id = R.id.sortView;
      // A view with this ID of another class fails the implicit cast to SortView instead of
      // returning null.
      SortView sortView = rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise the cast throws.
      return new ActivitySortGoodsListBinding((LinearLayout) rootView, etContent, layoutSearch,
          recyclerView, refreshLayout, sortView, tvSearch);
    }
    // The resource name shows which layout entry is missing, for example the tv_search entry when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
