/*
 * Holds typed references to the two child views of the activity_user_comment_list layout, a
 * ViewPager and an XTabLayout, together with the LinearLayout root. Both inflate methods inflate
 * that layout and pass the result to bind, which can also wrap an existing tree. bind checks the
 * pager first and the tab layout second, and it returns an instance only if both are found.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bradetro.basic.R;

public final class ActivityUserCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final XTabLayout xTablayout;

    private ActivityUserCommentListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager,
            @NonNull XTabLayout xTablayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.xTablayout = xTablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCommentListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the error path with id naming that view; if both views are
        // absent, viewPager is the one reported because it is checked first.
        missingId: {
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

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityUserCommentListBinding((LinearLayout) rootView, viewPager, xTablayout);
        }
        // Resolves the recorded id to its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
