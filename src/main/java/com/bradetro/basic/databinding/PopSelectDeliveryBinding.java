/*
 * Binds pop_select_delivery, a LinearLayout whose required children are an EditText, a
 * MaterialSpinner2 from the app's widget package and three TextViews. inflate creates the tree
 * detached, adds it to the parent only on request, and then hands it to bind. bind looks up the
 * five IDs in order and either builds the binding or throws a NullPointerException with the name
 * of the first ID it could not find.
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

public final class PopSelectDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDeliveryNo;

  @NonNull
  public final MaterialSpinner2 msDeliveryName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view only after bind has confirmed it exists; there is no other way to get an
   * instance.
   */
  private PopSelectDeliveryBinding(@NonNull LinearLayout rootView, @NonNull EditText edDeliveryNo,
      @NonNull MaterialSpinner2 msDeliveryName, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edDeliveryNo = edDeliveryNo;
    this.msDeliveryName = msDeliveryName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same view object passed to bind, so callers can show it wherever the layout
    // is needed.
    return rootView;
  }

  @NonNull
  public static PopSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the addView below is the single place where
    // attaching happens.
    View root = inflater.inflate(R.layout.pop_select_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ed_delivery_no;
      EditText edDeliveryNo = rootView.findViewById(id);
      if (edDeliveryNo == null) {
        break missingId;
      }

      id = R.id.ms_delivery_name;
      // The custom spinner is looked up like the standard widgets, so if the view with this ID is
      // not a MaterialSpinner2, the assignment fails with ClassCastException.
      MaterialSpinner2 msDeliveryName = rootView.findViewById(id);
      if (msDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectDeliveryBinding((LinearLayout) rootView, edDeliveryNo, msDeliveryName,
          tvCancel, tvConfirm, tvTitle);
    }
    // This path runs only after a break, so id is always one of the five IDs set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
