/*
 * Gives typed access to the views of the tab_item_index_title layout: a LinearLayout root holding
 * an ImageView and two TextViews. Each inflate overload creates the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and builds the holder only when all three
 * are found. If one is missing, bind throws a NullPointerException naming the first missing id.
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

public final class TabItemIndexTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView textview;

    @NonNull
    public final TextView textviewBg;

    private TabItemIndexTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView textview, @NonNull TextView textviewBg) {
        this.rootView = rootView;
        this.img = img;
        this.textview = textview;
        this.textviewBg = textviewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but false, so the parent supplies layout parameters while attaching is
        // done explicitly below. Setting attachToParent to true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.tab_item_index_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemIndexTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the error path, with id still holding the lookup
        // that failed.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = rootView.findViewById(id);
            // Example: if the image is found but the textview is not, id is R.id.textview at the
            // break, and the message carries that id's resource name.
            if (textview == null) {
                break missingId;
            }

            id = R.id.textview_bg;
            TextView textviewBg = rootView.findViewById(id);
            if (textviewBg == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws a
            // ClassCastException.
            return new TabItemIndexTitleBinding((LinearLayout) rootView, img, textview,
                    textviewBg);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
