/*
 * Binds the fragment_map_shop_list layout to typed fields. inflate turns the layout into views and
 * passes the root to bind, which finds the RecyclerView, SmartRefreshLayout and SortView by id.
 * These are stored with the LinearLayout root. The three lookups run in a fixed order, and the
 * first null stops the rest by throwing a NullPointerException with that view's resource name, so
 * a built binding holds no nulls.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.sort.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 地图页店铺列表Fragment - ViewBinding
 */
public final class FragmentMapShopListBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SortView sortView;

    /**
     * Private, so the only way in is bind, which guarantees all three views exist.
     */
    private FragmentMapShopListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SortView sortView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sortView = sortView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params from XML are not applied until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_shop_list, parent, false);
        // The root is added by hand after inflating detached, so bind sees the same root whether
        // or not it is attached. parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapShopListBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerView and refreshLayout are found but sortView is absent, id ends at
        // R.id.sortView and the error names sortView.
        missingId: {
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

            id = R.id.sortView;
            SortView sortView = rootView.findViewById(id);
            if (sortView == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout root has another
            // type.
            return new FragmentMapShopListBinding((LinearLayout) rootView, recyclerView, refreshLayout, sortView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException ends binding outright, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
