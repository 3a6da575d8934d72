/*
 * Adapts a list of IndexBannerEntity for the banner library. onCreateHolder builds each slide's
 * view in code, with no layout file, and onBindView then loads that entity's image into it through
 * Glide.
 */
package com.bradetro.basic.pages.banner.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.IndexBannerEntity;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The home banner: one full-size picture a slide.
 */
public class ImageBannerAdapter extends BannerAdapter<IndexBannerEntity, ImageBannerAdapter.ImageHolder> {
    /**
     * Used only to construct the ImageViews. Glide is keyed on the view itself.
     */
    private final Context context;

    public ImageBannerAdapter(Context context, List<IndexBannerEntity> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT on both sides makes each slide fill the banner. CENTER_CROP then crops a
        // picture whose ratio differs rather than letter-boxing it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, IndexBannerEntity data, int position, int size) {
        // The placeholder shows until the load finishes. A recycled holder gets a new load into
        // the same view, which replaces the earlier request.
        Glide.with(holder.imageView).load(data.getImage()).placeholder(R.mipmap.img_default).into(holder.imageView);
    }

    /**
     * Keeps the ImageView directly, since it is also the holder's root view.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
