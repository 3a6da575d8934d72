/*
 * Gives typed access to the ui_view_pay_password layout. Its LinearLayout root holds a
 * VerificationCodeInputView for code entry, a close ImageView, an inner layout_root LinearLayout
 * and a title TextView. Both inflate overloads end in bind. bind resolves the four views in order
 * and returns the holder only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import com.wynsbin.vciv.VerificationCodeInputView;

public final class UiViewPayPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the library's VerificationCodeInputView, so the view with the et_psw id must be
     * that class or a subclass.
     */
    @NonNull
    public final VerificationCodeInputView etPsw;

    @NonNull
    public final ImageView imgClose;

    /**
     * findViewById also matches the root view itself, so this may be the root when the root has
     * the layout_root id.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvTitle;

    private UiViewPayPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull VerificationCodeInputView etPsw, @NonNull ImageView imgClose,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etPsw = etPsw;
        this.imgClose = imgClose;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiViewPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the root and supplies its layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiViewPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only, and the addView below attaches when
        // asked. That path requires a non-null parent.
        View root = inflater.inflate(R.layout.ui_view_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiViewPayPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips construction and leaves id at the lookup that returned
        // null.
        missingId: {
            id = R.id.et_psw;
            VerificationCodeInputView etPsw = rootView.findViewById(id);
            if (etPsw == null) {
                // Example: with et_psw absent, the exception names et_psw, and img_close,
                // layout_root and tv_title are not searched.
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws a
            // ClassCastException.
            return new UiViewPayPasswordBinding((LinearLayout) rootView, etPsw, imgClose, layoutRoot,
                    tvTitle);
        }
        // Maps the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
