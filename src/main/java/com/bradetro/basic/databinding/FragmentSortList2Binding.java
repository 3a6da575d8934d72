/*
 * Holds typed references to the views of the fragment_sort_list_2 layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required view by ID in a fixed order. The first view it cannot find stops the
 * lookup and raises a NullPointerException naming that ID's resource. Once built, the instance
 * only hands back the references it was given and keeps no other state.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSortList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSortLeft;

  @NonNull
  public final RecyclerView rvSortRight;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that each instance comes from bind, which has already checked that every view
   * exists.
   */
  private FragmentSortList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSortLeft, @NonNull RecyclerView rvSortRight,
      @NonNull TextView tvSortName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvSortLeft = rvSortLeft;
    this.rvSortRight = rvSortRight;
    this.tvSortName = tvSortName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout, so the layout's outermost element
    // has to be a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSortList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root has no parent, and the caller
    // has to add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so the parent only
    // supplies layout params here. The view is added below instead, which keeps root as the
    // inflated layout and not the parent that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_sort_list_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_sort_left;
      RecyclerView rvSortLeft = rootView.findViewById(id);
      if (rvSortLeft == null) {
        break missingId;
      }

      id = R.id.rv_sort_right;
      RecyclerView rvSortRight = rootView.findViewById(id);
      if (rvSortRight == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast relies on the root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSortList2Binding((LinearLayout) rootView, layoutTitle, refreshLayout,
          rvSortLeft, rvSortRight, tvSortName, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message, and it can
    // itself throw if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
