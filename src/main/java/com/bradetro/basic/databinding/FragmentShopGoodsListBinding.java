/*
 * Gives typed access to the RelativeLayout root of the fragment_shop_goods_list layout and 13
 * views in it: two TextViews, two EditTexts, four LinearLayouts, three RecyclerViews, a
 * SmartRefreshLayout and a SortView. Construction goes inflate, then bind, then the private
 * constructor; bind is the only place views are looked up, and the constructor only stores them.
 * The binding is all or nothing: either all 13 views are found and cast to their field types, or
 * no instance is returned.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.sort.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopGoodsListBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts its argument to that type; getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutSelectCondition;

  @NonNull
  public final LinearLayout layoutShaiXuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvBranch;

  @NonNull
  public final SortView sortView;

  /**
   * Takes the 14 references in the same order bind resolves them, root first; only bind calls it.
   */
  private FragmentShopGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutSelectCondition, @NonNull LinearLayout layoutShaiXuan,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvBranch, @NonNull SortView sortView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etMax = etMax;
    this.etMin = etMin;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutSelectCondition = layoutSelectCondition;
    this.layoutShaiXuan = layoutShaiXuan;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvArea = rvArea;
    this.rvBranch = rvBranch;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so LayoutInflater returns the layout's own root rather than parent,
   * and addView then attaches it if asked. With attachToParent true, parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentShopGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, then breaks out of the labeled block on null, so only
   * the first missing view is reported. Example: with layout_left and sortView both absent,
   * layout_left comes earlier in the order and is the one named. A view found under the right ID
   * but of another type, such as a plain View where SortView is expected, throws
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentShopGoodsListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.rv_area;
      RecyclerView rvArea = (RecyclerView) rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_branch;
      RecyclerView rvBranch = (RecyclerView) rootView.findViewById(id);
      if (rvBranch == null) {
        break missingId;
      }

      id = R.id.sortView;
      SortView sortView = (SortView) rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the root is cast last, so a missing child is
      // reported even if the root has the wrong type.
      return new FragmentShopGoodsListBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          etMax, etMin, layoutLeft, layoutRight, layoutSelectCondition, layoutShaiXuan, recyclerView,
          refreshLayout, rvArea, rvBranch, sortView);
    }
    // The message carries the full resource name, for example "com.bradetro.basic:id/sortView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
