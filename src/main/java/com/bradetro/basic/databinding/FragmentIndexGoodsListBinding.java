/*
 * Binds the fragment_index_goods_list layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the RecyclerView and then the SmartRefreshLayout by id.
 * The binding is built only when both are found, so neither public field is ever null. The root
 * must be a LinearLayout, because bind casts it to one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 首页商品列表Fragment - ViewBinding
 */
public final class FragmentIndexGoodsListBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so every instance comes from bind after both children have been found.
     */
    private FragmentIndexGoodsListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, and false keeps the
        // root detached so this call returns the layout root itself. Attaching is done by hand
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_index_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks out with id still holding the id that failed. For
        // example, a layout that has recyclerView but lacks refreshLayout leaves id at
        // R.id.refreshLayout, and the exception names that view.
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

            return new FragmentIndexGoodsListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        // getResourceName gives the id in package:type/entry form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
