/*
 * Binds the settings screen's layout to typed view references: seven row containers and three text
 * views. The inflate methods build the tree and always finish through bind. bind walks the
 * required ids in a set order and builds the binding only when every view is present. Otherwise it
 * throws with the resource name of the first id it could not find. After that, callers reach the
 * rows and texts through the final fields instead of searching the tree.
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

/**
 * Immutable once built. Each field refers to one view inside the root given to bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutAccountSafe;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutNoticeSetting;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVisionCode;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutAccountSafe,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutClearCache,
      @NonNull LinearLayout layoutNoticeSetting, @NonNull LinearLayout layoutUserDetails,
      @NonNull LinearLayout layoutVersion, @NonNull TextView tvCacheSize,
      @NonNull TextView tvLogout, @NonNull TextView tvVisionCode) {
    this.rootView = rootView;
    this.layoutAbout = layoutAbout;
    this.layoutAccountSafe = layoutAccountSafe;
    this.layoutAddress = layoutAddress;
    this.layoutClearCache = layoutClearCache;
    this.layoutNoticeSetting = layoutNoticeSetting;
    this.layoutUserDetails = layoutUserDetails;
    this.layoutVersion = layoutVersion;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
    this.tvVisionCode = tvVisionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. The actual attach is done
    // separately below, at most once.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A parent is needed whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflation ends in bind, so a layout without a required view fails here and not later.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each null result breaks out of this block with id still set. Only a run where all ten views
    // are found reaches the return.
    missingId: {
      id = R.id.layout_about;
      LinearLayout layoutAbout = rootView.findViewById(id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_account_safe;
      LinearLayout layoutAccountSafe = rootView.findViewById(id);
      if (layoutAccountSafe == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_notice_setting;
      LinearLayout layoutNoticeSetting = rootView.findViewById(id);
      if (layoutNoticeSetting == null) {
        break missingId;
      }

      id = R.id.layout_user_details;
      LinearLayout layoutUserDetails = rootView.findViewById(id);
      if (layoutUserDetails == null) {
        break missingId;
      }

      id = R.id.layout_version;
      LinearLayout layoutVersion = rootView.findViewById(id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_vision_code;
      TextView tvVisionCode = rootView.findViewById(id);
      if (tvVisionCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutAbout, layoutAccountSafe,
          layoutAddress, layoutClearCache, layoutNoticeSetting, layoutUserDetails, layoutVersion,
          tvCacheSize, tvLogout, tvVisionCode);
    }
    // For example, a missing tv_cache_size leaves id at R.id.tv_cache_size, and the message ends
    // "<package>:id/tv_cache_size".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no settings binding is ever returned with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
