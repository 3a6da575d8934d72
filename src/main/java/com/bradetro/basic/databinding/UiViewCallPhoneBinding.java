/*
 * Gives typed access to the ui_view_call_phone dialog layout: a LinearLayout root, an inner
 * layout_root LinearLayout, and title, content, confirm and cancel TextViews. Each inflate
 * overload ends in bind. bind resolves the five views by id in a fixed order and constructs the
 * holder only after all are found. Otherwise it throws a NullPointerException naming the first id
 * that could not be found.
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

import com.bradetro.basic.R;

public final class UiViewCallPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById also matches the view it is called on, so this can be the root itself when the
     * root carries the layout_root id.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private UiViewCallPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiViewCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the root and provide layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiViewCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it shape the layout parameters while attachment stays
        // explicit. A null parent with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.ui_view_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiViewCallPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the return, with id left at the
        // missing view.
        missingId: {
            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            // Example: if layout_root resolves but tv_cancel does not, the break leaves id at
            // R.id.tv_cancel, and tv_confirm, tv_content and tv_title are never searched.
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws a
            // ClassCastException.
            return new UiViewCallPhoneBinding((LinearLayout) rootView, layoutRoot, tvCancel,
                    tvConfirm, tvContent, tvTitle);
        }
        // Converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
