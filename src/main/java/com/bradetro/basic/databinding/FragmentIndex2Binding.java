/*
 * Binds the seventeen named views of the fragment_index_2 layout, from the banner through the two
 * tab layouts, to final fields of one object. Either inflate overload builds the tree from that
 * layout and passes the root to bind; bind can also be called on a root inflated elsewhere. bind
 * checks the views one by one in field order. The first absent id ends the search with a
 * NullPointerException naming that id, so a layout that drops or renames any of these views fails
 * at bind time rather than later.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.bradetro.basic.R;
import com.bradetro.basic.widget.CustomViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braravo.lib_common.widget.JudgeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.youth.banner.Banner;

public final class FragmentIndex2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose top element is another type fails with a ClassCastException,
   * and only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgCustomer;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final XUILinearLayout layoutPublish;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final XTabLayout xTablayout;

  @NonNull
  public final XTabLayout xTablayoutTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentIndex2Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgCustomer,
      @NonNull ImageView imgNotice, @NonNull ImageView imgScan,
      @NonNull XUILinearLayout layoutPublish, @NonNull LinearLayout layoutSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSort,
      @NonNull JudgeNestedScrollView scrollView, @NonNull LinearLayout toolbar,
      @NonNull TextView tvCity, @NonNull TextView tvMap, @NonNull TextView tvTemperature,
      @NonNull CustomViewPager viewPager, @NonNull XTabLayout xTablayout,
      @NonNull XTabLayout xTablayoutTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.imgCustomer = imgCustomer;
    this.imgNotice = imgNotice;
    this.imgScan = imgScan;
    this.layoutPublish = layoutPublish;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvSort = rvSort;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvMap = tvMap;
    this.tvTemperature = tvTemperature;
    this.viewPager = viewPager;
    this.xTablayout = xTablayout;
    this.xTablayoutTitle = xTablayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching even when the caller asks to attach, so the addView
    // below is the single place where the root joins parent.
    View root = inflater.inflate(R.layout.fragment_index_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. For example, if banner and collapsing_toolbar
      // exist but img_customer does not, id ends as R.id.img_customer, the exception names that
      // id, and later views are never searched.
      id = R.id.banner;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException here instead of the missing-view
      // error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_customer;
      ImageView imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      XUILinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is a LinearLayout found by id, not an Android Toolbar widget, so toolbar APIs do
      // not apply to it.
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      // The two tab layouts share a type but have separate ids, xTablayout and xTablayout_title,
      // and both must be present.
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      id = R.id.xTablayout_title;
      XTabLayout xTablayoutTitle = rootView.findViewById(id);
      if (xTablayoutTitle == null) {
        break missingId;
      }

      return new FragmentIndex2Binding((LinearLayout) rootView, banner, collapsingToolbar,
          imgCustomer, imgNotice, imgScan, layoutPublish, layoutSearch, refreshLayout, rvSort,
          scrollView, toolbar, tvCity, tvMap, tvTemperature, viewPager, xTablayout,
          xTablayoutTitle);
    }
    // getResourceName gives the full package:type/entry name, which says more in a crash report
    // than the raw int would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
