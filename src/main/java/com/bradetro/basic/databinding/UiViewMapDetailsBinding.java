/*
 * Gives typed access to the ui_view_map_details layout. Its LinearLayout root holds close and shop
 * ImageViews, a details LinearLayout, and chat, address, branch and name TextViews. Both inflate
 * overloads pass the inflated root to bind. bind searches the seven ids in a fixed order and
 * builds the holder only when every view is present. Otherwise it throws a NullPointerException
 * with the resource name of the first id that was not found. The holder only keeps references; it
 * sets no content on the views.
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

public final class UiViewMapDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgShop;

    /**
     * Found with findViewById, which also checks the root itself, so this may be the root view if
     * the root carries the layout_details id.
     */
    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopBranch;

    @NonNull
    public final TextView tvShopName;

    private UiViewMapDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull ImageView imgShop, @NonNull LinearLayout layoutDetails,
            @NonNull TextView tvChat, @NonNull TextView tvShopAddress,
            @NonNull TextView tvShopBranch, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgShop = imgShop;
        this.layoutDetails = layoutDetails;
        this.tvChat = tvChat;
        this.tvShopAddress = tvShopAddress;
        this.tvShopBranch = tvShopBranch;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiViewMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment and layout parameters to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiViewMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; the explicit addView below attaches the
        // root and needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_view_map_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiViewMapDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor call, and id then names the lookup that
        // failed.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            // Lookups run in the order img_close, img_shop, layout_details, tv_chat,
            // tv_shop_address, tv_shop_branch, tv_shop_name. The exception always reports the
            // earliest missing one, even when several are absent.
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_shop;
            ImageView imgShop = rootView.findViewById(id);
            if (imgShop == null) {
                break missingId;
            }

            id = R.id.layout_details;
            LinearLayout layoutDetails = rootView.findViewById(id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = rootView.findViewById(id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_shop_address;
            TextView tvShopAddress = rootView.findViewById(id);
            if (tvShopAddress == null) {
                break missingId;
            }

            id = R.id.tv_shop_branch;
            TextView tvShopBranch = rootView.findViewById(id);
            if (tvShopBranch == null) {
                // Example: with every view present except tv_shop_branch, id is
                // R.id.tv_shop_branch at this break, and tv_shop_name is never searched.
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws a ClassCastException.
            return new UiViewMapDetailsBinding((LinearLayout) rootView, imgClose, imgShop, layoutDetails, tvChat, tvShopAddress, tvShopBranch, tvShopName);
        }
        // Turns the numeric id into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
