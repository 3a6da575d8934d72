/*
 * Binds fourteen views of the fragment_index_3 layout to final fields, much as the index-2 binding
 * does. It has no collapsing toolbar, scroll view or title tab layout, and it holds a titleBar row
 * where that binding holds toolbar. inflate produces the tree and delegates to bind. bind resolves
 * each id in field order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException for the first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.youth.banner.Banner;

public final class FragmentIndex3Binding implements ViewBinding {
  /**
   * Cast from the argument of bind after every lookup has passed; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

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
  public final LinearLayout titleBar;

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

  /**
   * Reached only from bind, so every argument has been null-checked before it is stored.
   */
  private FragmentIndex3Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgCustomer, @NonNull ImageView imgNotice, @NonNull ImageView imgScan,
      @NonNull XUILinearLayout layoutPublish, @NonNull LinearLayout layoutSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSort,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCity, @NonNull TextView tvMap,
      @NonNull TextView tvTemperature, @NonNull CustomViewPager viewPager,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgCustomer = imgCustomer;
    this.imgNotice = imgNotice;
    this.imgScan = imgScan;
    this.layoutPublish = layoutPublish;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvSort = rvSort;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvMap = tvMap;
    this.tvTemperature = tvTemperature;
    this.viewPager = viewPager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the root's layout params here. Attachment is left to the
    // explicit addView, so it happens after inflation and before binding.
    View root = inflater.inflate(R.layout.fragment_index_3, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here, before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters for the error. If, say, banner is found and img_customer is missing, the
      // message names img_customer even if later ids are missing too.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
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

      // This binding looks up titleBar where the index-2 and index bindings look up toolbar; both
      // are held as LinearLayout.
      id = R.id.titleBar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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
      // The view with id viewPager must be a CustomViewPager. The assignment from findViewById
      // casts it, so a plain pager with this id throws ClassCastException instead of the
      // missing-view error.
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      // This is the only tab layout looked up here; unlike the index-2 binding, no
      // xTablayout_title lookup follows.
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      return new FragmentIndex3Binding((LinearLayout) rootView, banner, imgCustomer, imgNotice,
          imgScan, layoutPublish, layoutSearch, refreshLayout, rvSort, titleBar, tvCity, tvMap,
          tvTemperature, viewPager, xTablayout);
    }
    // Reached only through a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
