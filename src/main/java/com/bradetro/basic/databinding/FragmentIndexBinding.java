/*
 * Binds the fragment_index layout, whose root is a FrameLayout, to nineteen view fields. Eighteen
 * are found by id, and the nineteenth, flFragment, is the root view itself rather than a child.
 * inflate builds the tree from the layout and passes its root to bind. bind checks ids in field
 * order and throws a NullPointerException naming the first one that is absent, so a returned
 * binding never holds a null field. Compared with the index-2 binding, it adds the img_triangle
 * image, uses a plain ViewPager and has a FrameLayout root instead of a LinearLayout.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bradetro.basic.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braravo.lib_common.widget.JudgeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Same object as flFragment; both are the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not looked up by id: bind assigns the root view here, so flFragment and getRoot() refer to one
   * view.
   */
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView imgCustomer;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgTriangle;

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
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTablayout;

  @NonNull
  public final XTabLayout xTablayoutTitle;

  /**
   * Private and called only from bind, after each view argument has passed its null check.
   */
  private FragmentIndexBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flFragment,
      @NonNull ImageView imgCustomer, @NonNull ImageView imgNotice, @NonNull ImageView imgScan,
      @NonNull ImageView imgTriangle, @NonNull XUILinearLayout layoutPublish,
      @NonNull LinearLayout layoutSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSort, @NonNull JudgeNestedScrollView scrollView,
      @NonNull LinearLayout toolbar, @NonNull TextView tvCity, @NonNull TextView tvMap,
      @NonNull TextView tvTemperature, @NonNull ViewPager viewPager,
      @NonNull XTabLayout xTablayout, @NonNull XTabLayout xTablayoutTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.flFragment = flFragment;
    this.imgCustomer = imgCustomer;
    this.imgNotice = imgNotice;
    this.imgScan = imgScan;
    this.imgTriangle = imgTriangle;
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
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, so callers need no cast from the plain View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params without attaching it; attaching is done just
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // For example, with banner and collapsing_toolbar present but img_customer absent, the block
      // breaks with id equal to R.id.img_customer, and the remaining ids are never searched.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast here, after two lookups and before the rest. A root of another type
      // therefore fails with ClassCastException rather than a missing-view error. No findViewById
      // call is made for flFragment.
      FrameLayout flFragment = (FrameLayout) rootView;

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

      id = R.id.img_triangle;
      ImageView imgTriangle = rootView.findViewById(id);
      // img_triangle is checked between img_scan and layout_publish, so it is the sixth id
      // searched.
      if (imgTriangle == null) {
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
      // Here viewPager has the androidx ViewPager type, where the index-2 and index-3 bindings
      // expect CustomViewPager. A view with this id must be assignable to ViewPager.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      id = R.id.xTablayout_title;
      // This is the last lookup; once it passes, every field value is known to be non-null.
      XTabLayout xTablayoutTitle = rootView.findViewById(id);
      if (xTablayoutTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and this succeeds whenever the
      // earlier cast for flFragment did.
      return new FragmentIndexBinding((FrameLayout) rootView, banner, collapsingToolbar,
          flFragment, imgCustomer, imgNotice, imgScan, imgTriangle, layoutPublish, layoutSearch,
          refreshLayout, rvSort, scrollView, toolbar, tvCity, tvMap, tvTemperature, viewPager,
          xTablayout, xTablayoutTitle);
    }
    // getResourceName resolves the stored id to its package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
