/*
 * Holds typed references to the views of the activity_user_details layout: two LinearLayout rows,
 * a CircleImageView and two TextViews, under a LinearLayout root. Both inflate methods inflate the
 * layout and end in bind, and bind can also wrap a tree that already exists. bind finds five
 * children by id under the root and builds an instance only when every lookup succeeds. Otherwise
 * it throws NullPointerException naming the first view that is missing. The et_user_invite_code
 * view is bound as a TextView, so code using etUserInviteCode gets only the TextView API.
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
import com.braravo.lib_common.widget.CircleImageView;

public final class ActivityUserDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etUserInviteCode;

    /**
     * The lookup assigns this without a check, so the view under img_user_avatar must be a
     * CircleImageView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView imgUserAvatar;

    @NonNull
    public final LinearLayout layoutUserAvatar;

    @NonNull
    public final LinearLayout layoutUserName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ActivityUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView etUserInviteCode,
            @NonNull CircleImageView imgUserAvatar, @NonNull LinearLayout layoutUserAvatar,
            @NonNull LinearLayout layoutUserName, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.etUserInviteCode = etUserInviteCode;
        this.imgUserAvatar = imgUserAvatar;
        this.layoutUserAvatar = layoutUserAvatar;
        this.layoutUserName = layoutUserName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView, which throws
        // NullPointerException if parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, so if both layout_user_avatar and tv_user_name are missing,
        // only layout_user_avatar is reported.
        missingId: {
            id = R.id.et_user_invite_code;
            TextView etUserInviteCode = rootView.findViewById(id);
            if (etUserInviteCode == null) {
                break missingId;
            }

            id = R.id.img_user_avatar;
            CircleImageView imgUserAvatar = rootView.findViewById(id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            id = R.id.layout_user_avatar;
            LinearLayout layoutUserAvatar = rootView.findViewById(id);
            if (layoutUserAvatar == null) {
                break missingId;
            }

            id = R.id.layout_user_name;
            LinearLayout layoutUserName = rootView.findViewById(id);
            if (layoutUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException when the layout's top view is not a
            // LinearLayout.
            return new ActivityUserDetailsBinding((LinearLayout) rootView, etUserInviteCode, imgUserAvatar,
                    layoutUserAvatar, layoutUserName, tvUserName);
        }
        // Turns the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
