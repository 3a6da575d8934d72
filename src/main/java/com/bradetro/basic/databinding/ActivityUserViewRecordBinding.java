/*
 * Collects seven view references for a LinearLayout-rooted layout with a select-all control,
 * bottom and delete bars, a list and a refresh container. inflate creates the root unattached,
 * optionally adds it to a parent, and calls bind. bind resolves six ids in order, reuses the root
 * itself for layoutRoot, and throws an exception naming the first id not found.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserViewRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDelete;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityUserViewRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAll, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.layoutBottom = layoutBottom;
    this.layoutDelete = layoutDelete;
    this.layoutRoot = layoutRoot;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_view_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserViewRecordBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found
    int id;
    // id is set before each search, so a break reports the id that failed: if layout_delete is
    // missing, the exception names layout_delete and recyclerView is never searched.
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

      id = R.id.layout_delete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      // No id is searched here, so id still holds layout_delete; a root that is not a LinearLayout
      // fails with ClassCastException at this cast, not with the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      // rootView is passed twice, once as the root and once as layoutRoot.
      return new ActivityUserViewRecordBinding((LinearLayout) rootView, imgSelectAll, layoutBottom,
          layoutDelete, layoutRoot, layoutSelectAll, recyclerView, refreshLayout);
    }
    // Reached only through a break, so the name is always that of a required view that
    // findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
