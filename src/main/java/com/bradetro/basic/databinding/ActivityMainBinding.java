/*
 * Wraps the activity_main layout's LinearLayout root and its two required children, a FrameLayout
 * and a OneBottomNavigationBar. inflate and bind are the only path to an instance. bind checks
 * mainFragment first, then oneBottomLayout, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.onestravel.one.navigation.androidx.OneBottomNavigationBar;

import com.bradetro.basic.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final OneBottomNavigationBar oneBottomLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFragment,
      @NonNull OneBottomNavigationBar oneBottomLayout) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.oneBottomLayout = oneBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is a separate addView, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // If mainFragment is missing, the break leaves id at mainFragment and oneBottomLayout is never
    // looked up.
    missingId: {
      id = R.id.mainFragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.oneBottomLayout;
      OneBottomNavigationBar oneBottomLayout = rootView.findViewById(id);
      if (oneBottomLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMainBinding((LinearLayout) rootView, mainFragment, oneBottomLayout);
    }
    // Resolves id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
