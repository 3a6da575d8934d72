package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

/**
 * A view binding class for the layout ui_view_tips_permission.xml
 */
public final class UiViewTipsPermissionBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutRoot;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  private UiViewTipsPermissionBinding(LinearLayout rootView, LinearLayout layoutRoot,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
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
  public static UiViewTipsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent}
   * is {@code null}.
   */
  @NonNull
  public static UiViewTipsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; with attach false here, the addView below is the sole
    // attach.
    View root = inflater.inflate(R.layout.ui_view_tips_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy to the UiViewTipsPermissionBinding. Does <b>not</b>
   * attempt to inflate a new view hierarchy.
   */
  @NonNull
  public static UiViewTipsPermissionBinding bind(@NonNull View view) {
    int id;
    // Each step sets id before searching, so the thrown message names the first missing view,
    // checked in the order layout_root, tv_cancel, tv_confirm, tv_content, tv_title.
    missingId: {
      id = R.id.layout_root;
      // findViewById also matches the view itself, so this may be the root.
      LinearLayout layoutRoot = view.findViewById(id);
      if (layoutRoot == null) {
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

      id = R.id.tv_content;
      TextView tvContent = view.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new UiViewTipsPermissionBinding((LinearLayout) view, layoutRoot, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
