/*
 * Binds the activity_document layout under a LinearLayout root: a LinearLayout, two web views (a
 * UIWebView and a platform WebView) and two TextViews. inflate builds the tree and delegates to
 * bind, which requires all five ids and throws naming the first one missing.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.bradetro.basic.widget.UIWebView;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Both web view ids are required; a layout carrying only one of them makes bind throw.
   */
  @NonNull
  public final UIWebView mUIWebView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final WebView webView;

  private ActivityDocumentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBtn,
      @NonNull UIWebView mUIWebView, @NonNull TextView tvAgree, @NonNull TextView tvRefuse,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.mUIWebView = mUIWebView;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root's layout_ attributes then produce no LayoutParams until it
   * is placed in a container.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is never asked to attach, so the returned view is the layout root that bind
   * expects; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If mUIWebView is found but webView is not, the first four lookups pass and the message names
   * webView.
   */
  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.mUIWebView;
      UIWebView mUIWebView = rootView.findViewById(id);
      if (mUIWebView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout makes the layout root type part of the contract; any other root
      // type throws ClassCastException.
      return new ActivityDocumentBinding((LinearLayout) rootView, layoutBtn, mUIWebView, tvAgree,
          tvRefuse, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
