/*
 * Holds typed references to the views of the fragment_index_1 layout, so callers reach them
 * without doing their own lookups. A caller gets an instance through inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root view it already has. bind
 * looks up each child by its resource ID in a fixed order, stops at the first one not found and
 * throws naming that ID, and otherwise passes every view to the private constructor, which stores
 * them in final fields. The instance keeps no other state, and the root itself also fills the
 * frame field.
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

/**
 * Instances exist only through bind, since the constructor is private, so every public field is
 * non-null once an instance is built.
 */
public final class FragmentIndex1Binding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot; it is the same object as flFragment.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Not found by ID: bind puts the root view itself into this field, so it points at the same
     * FrameLayout as rootView.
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
     * Stores the views exactly as bind resolved them, with no checks of its own; bind has already
     * rejected any missing view before reaching here.
     */
    private FragmentIndex1Binding(@NonNull FrameLayout rootView, @NonNull Banner banner,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flFragment,
            @NonNull ImageView imgCustomer, @NonNull ImageView imgNotice,
            @NonNull ImageView imgScan, @NonNull XUILinearLayout layoutPublish,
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

    /**
     * Fulfils ViewBinding by returning the outermost view of the layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent until
     * it is added somewhere.
     */
    @NonNull
    public static FragmentIndex1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndex1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // the parent without adding the view; attaching is then done by hand so the same root can
        // still go through bind.
        View root = inflater.inflate(R.layout.fragment_index_1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view under rootView; rootView must be a FrameLayout, or the casts for
     * the root fields throw ClassCastException.
     */
    @NonNull
    public static FragmentIndex1Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Each lookup sets id first and breaks out of this block on null, skipping the remaining
        // lookups and the return; for example, if img_notice is absent, id equals R.id.img_notice
        // and the lookups from img_scan onward never run.
        missingId: {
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

            // The root itself fills flFragment; there is no findViewById here, so this step cannot
            // break out of the block.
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
            XTabLayout xTablayoutTitle = rootView.findViewById(id);
            if (xTablayoutTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every argument here is non-null.
            return new FragmentIndex1Binding((FrameLayout) rootView, banner, collapsingToolbar,
                    flFragment, imgCustomer, imgNotice, imgScan, layoutPublish, layoutSearch,
                    refreshLayout, rvSort, scrollView, toolbar, tvCity, tvMap, tvTemperature,
                    viewPager, xTablayout, xTablayoutTitle);
        }
        // Turns the failed numeric ID into its resource name so the message names the missing
        // view, such as a name ending in img_notice in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so callers get either every view or
        // none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
