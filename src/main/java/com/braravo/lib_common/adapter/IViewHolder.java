package com.braravo.lib_common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.braravo.network.extension.ImageViewExt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** A BRVAH view holder that can load an image URL into one of its views. */
public class IViewHolder extends BaseViewHolder {

    public IViewHolder(View view) {
        super(view);
    }

    /** Loads {@code url} (a URL or a local path) into the ImageView {@code viewId}; null clears it. */
    public IViewHolder setImage(int viewId, String url) {
        View view = getViewOrNull(viewId);
        if (view instanceof ImageView) {
            ImageViewExt.loadUrl((ImageView) view, url);
        }
        return this;
    }
}
