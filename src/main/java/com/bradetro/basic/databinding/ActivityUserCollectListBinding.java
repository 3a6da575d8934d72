/*
 * Holds typed references to the nine child views of the activity_user_collect_list layout. It also
 * holds that layout's LinearLayout root. Both inflate methods inflate the layout and end in bind,
 * and bind can also wrap a view tree that already exists. bind looks up every child by id under
 * the root and calls the private constructor only when all nine lookups succeed, so a returned
 * binding never holds a null field. If a lookup fails, bind throws NullPointerException naming the
 * first view that was missing. The fields are final and set once, so a binding stays tied to the
 * tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bradetro.basic.R;

public final class ActivityUserCollectListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ActivityUserCollectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgSelect, @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottom,
            @NonNull RelativeLayout titleBar, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
            @NonNull ViewPager viewPager, @NonNull XTabLayout xTablayout) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgSelect = imgSelect;
        this.layoutAll = layoutAll;
        this.layoutBottom = layoutBottom;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.viewPager = viewPager;
        this.xTablayout = xTablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root comes back detached with no container
        // layout params; the caller must add it somewhere, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserCollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root;
        // attaching is left to addView below, which throws NullPointerException if attachToParent
        // is true but parent is null.
        View root = inflater.inflate(R.layout.activity_user_collect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCollectListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path, with
        // id still holding the id of the lookup that failed; lookups run in field order, so if
        // both img_back and tv_edit are missing, only img_back is reported.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = rootView.findViewById(id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.layout_all;
            LinearLayout layoutAll = rootView.findViewById(id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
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

            // The root cast throws ClassCastException, not the NullPointerException below, when
            // the layout's top view is not a LinearLayout.
            return new ActivityUserCollectListBinding((LinearLayout) rootView, imgBack, imgSelect, layoutAll,
                    layoutBottom, titleBar, tvDelete, tvEdit, viewPager, xTablayout);
        }
        // getResourceName turns the int id into its package:type/name form, so the message names
        // the view rather than a number; it throws Resources.NotFoundException if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
