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

/**
 * A view binding class for the layout ui_view_shop_sort.xml
 */
public final class UiViewShopSortBinding implements ViewBinding {
  /**
   * The same view passed to bind; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageView imgClose;

  public final LinearLayout layoutRoot;

  public final RecyclerView recyclerView;

  private UiViewShopSortBinding(LinearLayout rootView, ImageView imgClose, LinearLayout layoutRoot,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static UiViewShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent}
   * is {@code null}.
   */
  @NonNull
  public static UiViewShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; false keeps the attach to the single addView
    // below.
    View root = inflater.inflate(R.layout.ui_view_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy to the UiViewShopSortBinding. Does <b>not</b>
   * attempt to inflate a new view hierarchy.
   */
  @NonNull
  public static UiViewShopSortBinding bind(@NonNull View view) {
    int id;
    // id always names the lookup in progress, so the exception names the first missing view, in
    // the order img_close, layout_root, recyclerView.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = view.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = view.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new UiViewShopSortBinding((LinearLayout) view, imgClose, layoutRoot, recyclerView);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
