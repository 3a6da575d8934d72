/*
 * Binds the search-results layout R.layout.activity_index_search_result. That layout holds a
 * RecyclerView inside a SmartRefreshLayout, a SortView, min and max EditTexts, confirm and reset
 * text views, and further RecyclerViews and LinearLayouts. The inflate overloads inflate the
 * layout without attaching it during inflation and pass the root to bind. bind looks up each id in
 * turn and constructs the binding only after all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final, set once, and never null on
 * a returned binding.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.EditTextWithDel;
import com.braravo.lib_common.widget.sort.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIndexSearchResultBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, and getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditTextWithDel etContent;

  /**
   * etMax and etMin are plain EditText, unlike etContent, which is an EditTextWithDel. The lookups
   * cast to these exact classes, so the layout's elements must match them or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutSelectCondition;

  @NonNull
  public final LinearLayout layoutShaiXuan;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBranch;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final SortView sortView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are positional and many share a type: several LinearLayouts, three RecyclerViews and
   * several TextViews. A swapped pair at the call in bind would compile and bind the wrong views.
   */
  private ActivityIndexSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull EditTextWithDel etContent,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutSelectCondition, @NonNull LinearLayout layoutShaiXuan,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBranch,
      @NonNull RecyclerView rvPrice, @NonNull SortView sortView, @NonNull TextView tvExpand,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etContent = etContent;
    this.etMax = etMax;
    this.etMin = etMin;
    this.imgBack = imgBack;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutSelectCondition = layoutSelectCondition;
    this.layoutShaiXuan = layoutShaiXuan;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBranch = rvBranch;
    this.rvPrice = rvPrice;
    this.sortView = sortView;
    this.tvExpand = tvExpand;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so inflate returns the layout root rather than the
    // parent. The parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_index_search_result, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which id is reported. If both btn_confirm and rv_price are missing, id still
    // holds R.id.btn_confirm at the break, and the message names btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextWithDel etContent = (EditTextWithDel) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_max;
      EditText etMax = (EditText) rootView.findViewById(id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = (EditText) rootView.findViewById(id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = (LinearLayout) rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_select_condition;
      LinearLayout layoutSelectCondition = (LinearLayout) rootView.findViewById(id);
      if (layoutSelectCondition == null) {
        break missingId;
      }

      id = R.id.layout_shai_xuan;
      LinearLayout layoutShaiXuan = (LinearLayout) rootView.findViewById(id);
      if (layoutShaiXuan == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // recyclerView and refreshLayout use camelCase ids, unlike their neighbours. Each R.id field
      // name follows the id written in the layout, so renaming it there requires changing this
      // reference.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_branch;
      RecyclerView rvBranch = (RecyclerView) rootView.findViewById(id);
      if (rvBranch == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = (RecyclerView) rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.sortView;
      SortView sortView = (SortView) rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = (TextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast still throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityIndexSearchResultBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          etContent, etMax, etMin, imgBack, layoutLeft, layoutRight, layoutSelectCondition,
          layoutShaiXuan, layoutTitle, recyclerView, refreshLayout, rvBranch, rvPrice, sortView,
          tvExpand, tvSearch);
    }
    // id holds the value of the lookup that failed. getResourceName turns it into a
    // package-qualified name, for example one ending in :id/sortView when only sortView is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate with no throws clause, and bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
