/*
 * Holds typed references to the views of the activity_user_collect_shop layout: a select-all icon,
 * two inner linear layouts, a RecyclerView, a SmartRefreshLayout and a delete text. Both inflate
 * methods inflate that layout and end in bind, which can also be called on an existing tree. bind
 * looks up six children by id under the root and builds an instance only when all are found;
 * otherwise it throws NullPointerException naming the first one that is missing. The layout root
 * is exposed twice, through getRoot and through the public layoutRoot field.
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

import com.bradetro.basic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserCollectShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSelectAll;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * The same object as rootView: bind fills it by casting the root, not by a lookup, so it is
     * never a child view.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvDelete;

    private ActivityUserCollectShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectAll,
            @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRoot,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.imgSelectAll = imgSelectAll;
        this.layoutAll = layoutAll;
        this.layoutBottom = layoutBottom;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching, so the root
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserCollectShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_collect_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCollectShopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On any failed lookup, break leaves this block with id set to that lookup's id, skipping
        // the return.
        missingId: {
            id = R.id.img_select_all;
            ImageView imgSelectAll = rootView.findViewById(id);
            if (imgSelectAll == null) {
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

            // The root needs no lookup and records no id because it is bound as itself; if it is
            // not a LinearLayout, this line throws ClassCastException before recyclerView,
            // refreshLayout and tvDelete are checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            return new ActivityUserCollectShopBinding((LinearLayout) rootView, imgSelectAll, layoutAll, layoutBottom,
                    layoutRoot, recyclerView, refreshLayout, tvDelete);
        }
        // The id reaching this line always belongs to a failed lookup, because the root step never
        // breaks out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
