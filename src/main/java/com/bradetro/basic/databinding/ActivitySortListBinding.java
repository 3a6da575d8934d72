/*
 * Binds the two-list sort layout: inflate loads R.layout.activity_sort_list, and bind finds the
 * left list, the right list and the confirm text by ID and stores them, with the root
 * LinearLayout, in final fields. If any lookup fails, bind throws with the missing view's resource
 * name rather than returning the binding.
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

public final class ActivitySortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSortLeft;

  @NonNull
  public final RecyclerView rvSortRight;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind supplies all four views after checking each one.
   */
  private ActivitySortListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSortLeft,
      @NonNull RecyclerView rvSortRight, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvSortLeft = rvSortLeft;
    this.rvSortRight = rvSortRight;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Order matters for the message: if both lists are missing, only rv_sort_left is reported.
    missingId: {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout.
      return new ActivitySortListBinding((LinearLayout) rootView, rvSortLeft, rvSortRight,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
