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
 * A view binding class for the layout ui_view_tips_2.xml
 */
public final class UiViewTips2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutRoot;

  public final TextView tvContent;

  public final TextView tvNext;

  public final TextView tvTitle;

  private UiViewTips2Binding(LinearLayout rootView, LinearLayout layoutRoot, TextView tvContent,
      TextView tvNext, TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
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
  public static UiViewTips2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from the XML.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent}
   * is {@code null}.
   */
  @NonNull
  public static UiViewTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only layout params here; the real attach is the addView below when
    // requested.
    View root = inflater.inflate(R.layout.ui_view_tips_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy to the UiViewTips2Binding. Does <b>not</b>
   * attempt to inflate a new view hierarchy.
   */
  @NonNull
  public static UiViewTips2Binding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.layout_root;
      LinearLayout layoutRoot = view.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = view.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = view.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new UiViewTips2Binding((LinearLayout) view, layoutRoot, tvContent, tvNext, tvTitle);
    }
    // Only reached by a break; the message uses the resource name, not the raw number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
