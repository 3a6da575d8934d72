/*
 * Binds the search-entry layout R.layout.activity_index_search. The inflate overloads inflate it
 * and delegate to bind. bind resolves the text-entry widget, back image, two LabelsView widgets,
 * title row and two text views under the root, then builds the binding. A missing id ends bind
 * with a NullPointerException naming that id, so a returned binding always has every field set.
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

import com.bradetro.basic.R;
import com.donkingliang.labels.LabelsView;
import com.braravo.lib_common.widget.EditTextWithDel;

public final class ActivityIndexSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithDel etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LabelsView labelsViewHistory;

  @NonNull
  public final LabelsView labelsViewHot;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind constructs an instance. labelsViewHistory and labelsViewHot share a
   * type, as do tvDelete and tvSearch, so swapping either pair at the call in bind would still
   * compile.
   */
  private ActivityIndexSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithDel etContent, @NonNull ImageView imgBack,
      @NonNull LabelsView labelsViewHistory, @NonNull LabelsView labelsViewHot,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvDelete, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.labelsViewHistory = labelsViewHistory;
    this.labelsViewHot = labelsViewHot;
    this.layoutTitle = layoutTitle;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which would
    // come back if attaching were done here. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_index_search, parent, false);
    // Passing true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id is updated before each one. If both et_content and tv_search
    // are absent, id holds R.id.et_content at the break, and the error names that id.
    missingId: {
      id = R.id.et_content;
      EditTextWithDel etContent = (EditTextWithDel) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.labelsView_history;
      LabelsView labelsViewHistory = (LabelsView) rootView.findViewById(id);
      if (labelsViewHistory == null) {
        break missingId;
      }

      id = R.id.labelsView_hot;
      LabelsView labelsViewHot = (LabelsView) rootView.findViewById(id);
      if (labelsViewHot == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all child views were found, so a root of
      // another class throws ClassCastException here.
      return new ActivityIndexSearchBinding((RelativeLayout) rootView, etContent, imgBack,
          labelsViewHistory, labelsViewHot, layoutTitle, tvDelete, tvSearch);
    }
    // Converts the int id into its package-qualified resource name for the message, for example
    // one ending in :id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
