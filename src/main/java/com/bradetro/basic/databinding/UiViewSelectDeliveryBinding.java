/*
 * Builds a typed holder for the delivery-selection layout. inflate loads the layout without
 * attaching it, optionally adds it to a parent, then passes it to bind. bind looks up six child
 * views by id and stops at the first one it cannot find. Every field is final and set once in the
 * private constructor, so a binding's view references never change after creation.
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
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.widget.MaterialSpinner2;

/**
 * A view binding class for the layout ui_view_select_delivery.xml
 */
public final class UiViewSelectDeliveryBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final EditText edDeliveryNo;

  public final LinearLayout layoutRoot;

  public final MaterialSpinner2 msDeliveryName;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  private UiViewSelectDeliveryBinding(LinearLayout rootView, EditText edDeliveryNo,
      LinearLayout layoutRoot, MaterialSpinner2 msDeliveryName, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle) {
    this.rootView = rootView;
    this.edDeliveryNo = edDeliveryNo;
    this.layoutRoot = layoutRoot;
    this.msDeliveryName = msDeliveryName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static UiViewSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent}
   * is {@code null}.
   */
  @NonNull
  public static UiViewSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so the inflated root rather than the parent is
    // what reaches bind; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.ui_view_select_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy to the UiViewSelectDeliveryBinding. Does <b>not</b>
   * attempt to inflate a new view hierarchy.
   */
  @NonNull
  public static UiViewSelectDeliveryBinding bind(@NonNull View view) {
    // Keeps the id of the latest lookup so a break can report exactly which view is missing; if
    // tv_confirm is absent, lookups stop there and the message names tv_confirm.
    int id;
    missingId: {
      id = R.id.ed_delivery_no;
      EditText edDeliveryNo = view.findViewById(id);
      if (edDeliveryNo == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = view.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ms_delivery_name;
      MaterialSpinner2 msDeliveryName = view.findViewById(id);
      if (msDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = view.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = view.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new UiViewSelectDeliveryBinding((LinearLayout) view, edDeliveryNo, layoutRoot,
          msDeliveryName, tvCancel, tvConfirm, tvTitle);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
