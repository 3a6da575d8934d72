/*
 * Gives typed access to the action-sheet layout ui_view_actionsheet. Its LinearLayout root holds a
 * ScrollView, an inner LinearLayout content container, and cancel and title TextViews. Both
 * inflate overloads end in bind. bind resolves the four children by id in order: lLayout_content,
 * sLayout_content, txt_cancel, txt_title. It returns the holder only when every lookup succeeds;
 * the first lookup that returns null raises a NullPointerException carrying that id's resource
 * name.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

public final class UiViewActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutContent;

    @NonNull
    public final ScrollView sLayoutContent;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtTitle;

    private UiViewActionsheetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lLayoutContent, @NonNull ScrollView sLayoutContent,
            @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutContent = lLayoutContent;
        this.sLayoutContent = sLayoutContent;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, cast at construction.
        return rootView;
    }

    @NonNull
    public static UiViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller attaches the returned root and supplies its layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attachment happens below
        // when asked. That path requires a non-null parent.
        View root = inflater.inflate(R.layout.ui_view_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiViewActionsheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip construction and fall through to the error
        // path with id set to the failing resource.
        missingId: {
            id = R.id.lLayout_content;
            LinearLayout lLayoutContent = rootView.findViewById(id);
            // Example: a layout without lLayout_content stops here, and the exception names
            // lLayout_content before the ScrollView is even searched.
            if (lLayoutContent == null) {
                break missingId;
            }

            id = R.id.sLayout_content;
            ScrollView sLayoutContent = rootView.findViewById(id);
            if (sLayoutContent == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails the cast with a
            // ClassCastException.
            return new UiViewActionsheetBinding((LinearLayout) rootView, lLayoutContent,
                    sLayoutContent, txtCancel, txtTitle);
        }
        // Resolves the numeric id to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
