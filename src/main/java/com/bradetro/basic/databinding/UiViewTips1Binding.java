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
 * A view binding class for the layout ui_view_tips_1.xml
 */
public final class UiViewTips1Binding implements ViewBinding {
  /**
   * Kept from bind and returned by getRoot; all fields are non-null once construction succeeds.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutRoot;

  public final TextView tvAgree;

  public final TextView tvContent;

  public final TextView tvRefuse;

  public final TextView tvTitle;

  private UiViewTips1Binding(LinearLayout rootView, LinearLayout layoutRoot, TextView tvAgree,
      TextView tvContent, TextView tvRefuse, TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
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
  public static UiViewTips1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent}
   * is {@code null}.
   */
  @NonNull
  public static UiViewTips1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params; attaching is left to addView so it happens at most
    // once.
    View root = inflater.inflate(R.layout.ui_view_tips_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy to the UiViewTips1Binding. Does <b>not</b>
   * attempt to inflate a new view hierarchy.
   */
  @NonNull
  public static UiViewTips1Binding bind(@NonNull View view) {
    int id;
    // Lookups run in declaration order and set id first, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.layout_root;
      // findViewById also checks the view itself, so this may be the root.
      LinearLayout layoutRoot = view.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = view.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = view.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = view.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new UiViewTips1Binding((LinearLayout) view, layoutRoot, tvAgree, tvContent, tvRefuse,
          tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
