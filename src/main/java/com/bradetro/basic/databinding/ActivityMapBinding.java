/*
 * Gives typed access to the activity_map layout: a LinearLayout root plus an ImageView, a
 * RelativeLayout, a TextView, a NoScrollViewPager and an XTabLayout. Creation always ends in bind,
 * which checks the five ids in order and hands the found views to the private constructor. The
 * first id not found ends bind with a NullPointerException naming that id.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.bradetro.basic.R;
import com.bradetro.basic.widget.NoScrollViewPager;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final XTabLayout xTablayout;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvEdit,
      @NonNull NoScrollViewPager viewPager, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.viewPager = viewPager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the addView below does it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Reaching the end of this block means a lookup returned null, and id then names that lookup.
    // For example, id is tv_edit when img_back and titleBar were found but tv_edit was not.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The assignment casts to NoScrollViewPager, so a view of another type with this id fails
      // here with a ClassCastException.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, imgBack, titleBar, tvEdit, viewPager,
          xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
