/*
 * Binds the fragment_map layout to typed fields. inflate builds the view tree, then bind finds the
 * EditTextWithDel, the MapView and the search TextView by id and wraps them with the LinearLayout
 * root. The lookups run in field order and stop at the first one that is missing, raising a
 * NullPointerException that names that id. As a result, every public field is non-null once the
 * binding exists.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bradetro.basic.R;
import com.braravo.lib_common.widget.EditTextWithDel;

/**
 * 地图Fragment - ViewBinding
 */
public final class FragmentMapBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextWithDel etContent;
    /**
     * AMap map view. The binding only holds a reference and makes no lifecycle calls on it, so
     * those are left to the code that owns the binding.
     */
    @NonNull
    public final MapView mMapView;
    @NonNull
    public final TextView tvSearch;

    private FragmentMapBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithDel etContent,
            @NonNull MapView mMapView,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.mMapView = mMapView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attaching, so bind always receives the layout
        // root rather than the parent. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the absent view.
        // With et_content present but mMapView missing, the message names mMapView, and tv_search
        // is never searched.
        missingId: {
            id = R.id.et_content;
            EditTextWithDel etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.mMapView;
            MapView mMapView = rootView.findViewById(id);
            if (mMapView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // when all three children were found.
            return new FragmentMapBinding((LinearLayout) rootView, etContent, mMapView, tvSearch);
        }
        // The resource name of the failing id, in package:type/entry form, becomes the tail of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
