/*
 * Holds typed references to six views of the activity_main_2 layout and to its LinearLayout root.
 * inflate creates the tree and delegates to bind. bind finds ll, ll_cart, ll_index, ll_mine,
 * ll_sort and viewPager in that order and stores them through the private constructor. The first
 * id that finds no view ends bind with a NullPointerException naming it, so a returned binding
 * always holds all six.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.widget.MyViewPager;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCart, @NonNull LinearLayout llIndex, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llSort, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCart = llCart;
    this.llIndex = llIndex;
    this.llMine = llMine;
    this.llSort = llSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_main_2. The root is added by hand below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any break skips the return below and falls through to the throw, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id whose type is not MyViewPager fails the assignment with a
      // ClassCastException.
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityMain2Binding((LinearLayout) rootView, ll, llCart, llIndex, llMine, llSort,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
