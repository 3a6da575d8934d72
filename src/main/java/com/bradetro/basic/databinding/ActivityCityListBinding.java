/*
 * Gives typed access to the activity_city_list layout under a LinearLayout root: a search
 * EditTextWithDel, a MapView, a RecyclerView with a SideBar, and three TextViews. inflate creates
 * the tree and hands it to bind, which resolves the seven ids one after another. It builds the
 * binding only when every lookup succeeds. bind does nothing but look up and store views, so any
 * setup of them, the MapView included, is left to the code holding this binding.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bradetro.basic.R;
import com.braravo.lib_common.widget.EditTextWithDel;
import com.braravo.lib_common.widget.SideBar;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etContent;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private ActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etContent, @NonNull MapView map,
      @NonNull RecyclerView recyclerView, @NonNull SideBar sideBar, @NonNull TextView tvCity,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.map = map;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the stored LinearLayout unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is always what gets bound: LayoutInflater is never asked to attach, and the
   * root is added to parent here only when attachToParent is true. In that case parent must be
   * non-null.
   */
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order et_content, map, recyclerView, sideBar, tv_city, tv_location,
   * tv_search; e.g. a layout lacking both sideBar and tv_search fails naming sideBar.
   */
  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditTextWithDel etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityCityListBinding((LinearLayout) rootView, etContent, map, recyclerView,
          sideBar, tvCity, tvLocation, tvSearch);
    }
    // Resolving the name needs the id to exist in these resources; otherwise
    // Resources.NotFoundException replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
