/*
 * Binds the shop information layout. inflate loads R.layout.activity_shop_info and hands the tree
 * to bind, which finds eight child views by ID, including a CircleImageView, a RatingBar and an
 * AutoPollRecyclerView. bind keeps those views with the root LinearLayout in final fields. A
 * missing view makes bind throw with that view's resource name, so a returned binding never holds
 * a null field.
 */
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
import com.braravo.lib_common.widget.AutoPollRecyclerView;
import com.braravo.lib_common.widget.CircleImageView;
import com.braravo.lib_common.widget.RatingBar;

public final class ActivityShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgShop;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final AutoPollRecyclerView recyclerView;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvShopArea;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopOpenTime;

  @NonNull
  public final TextView tvShopResume;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgShop, @NonNull RatingBar ratingbar,
      @NonNull AutoPollRecyclerView recyclerView, @NonNull TextView tvResume,
      @NonNull TextView tvShopArea, @NonNull TextView tvShopName, @NonNull TextView tvShopOpenTime,
      @NonNull TextView tvShopResume) {
    this.rootView = rootView;
    this.imgShop = imgShop;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.tvResume = tvResume;
    this.tvShopArea = tvShopArea;
    this.tvShopName = tvShopName;
    this.tvShopOpenTime = tvShopOpenTime;
    this.tvShopResume = tvShopResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; it is attached separately below and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The first ID not found ends the block with id still set to it, and the code below the block
    // reports that ID.
    missingId: {
      id = R.id.img_shop;
      // findViewById infers its type from the variable, so a view with this ID that is not a
      // CircleImageView fails with ClassCastException, not a null result.
      CircleImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AutoPollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_shop_area;
      TextView tvShopArea = rootView.findViewById(id);
      if (tvShopArea == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_open_time;
      TextView tvShopOpenTime = rootView.findViewById(id);
      if (tvShopOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_resume;
      TextView tvShopResume = rootView.findViewById(id);
      if (tvShopResume == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityShopInfoBinding((LinearLayout) rootView, imgShop, ratingbar, recyclerView,
          tvResume, tvShopArea, tvShopName, tvShopOpenTime, tvShopResume);
    }
    // Runs only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
