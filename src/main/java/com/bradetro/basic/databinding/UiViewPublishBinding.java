/*
 * Gives typed access to the ui_view_publish layout: a LinearLayout root with a close ImageView and
 * three option TextViews, tv_apply_in, tv_goods_deals and tv_two_hands. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the four views by id in that order
 * and constructs the holder only when each is found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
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
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

public final class UiViewPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvApplyIn;

    @NonNull
    public final TextView tvGoodsDeals;

    @NonNull
    public final TextView tvTwoHands;

    private UiViewPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView tvApplyIn, @NonNull TextView tvGoodsDeals,
            @NonNull TextView tvTwoHands) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvApplyIn = tvApplyIn;
        this.tvGoodsDeals = tvGoodsDeals;
        this.tvTwoHands = tvTwoHands;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiViewPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container-derived layout parameters until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiViewPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; attachment is explicit below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ui_view_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiViewPublishBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out here, bypassing the return, with id naming the missing
        // view.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_apply_in;
            TextView tvApplyIn = rootView.findViewById(id);
            if (tvApplyIn == null) {
                break missingId;
            }

            id = R.id.tv_goods_deals;
            TextView tvGoodsDeals = rootView.findViewById(id);
            if (tvGoodsDeals == null) {
                // Example: if tv_goods_deals is missing, id is R.id.tv_goods_deals at this break,
                // and tv_two_hands is never searched.
                break missingId;
            }

            id = R.id.tv_two_hands;
            TextView tvTwoHands = rootView.findViewById(id);
            if (tvTwoHands == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws a ClassCastException.
            return new UiViewPublishBinding((LinearLayout) rootView, imgClose, tvApplyIn,
                    tvGoodsDeals, tvTwoHands);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
