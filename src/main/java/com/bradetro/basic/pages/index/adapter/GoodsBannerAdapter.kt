/*
 * Feeds a list of image URLs to a banner, one full-size ImageView page per URL. Pages are created
 * in onCreateHolder and filled in onBindView.
 */
package com.bradetro.basic.pages.index.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.braravo.network.extension.loadUrl
import com.youth.banner.adapter.BannerAdapter

class GoodsBannerAdapter(var dataList: List<String> = ArrayList()) :
    BannerAdapter<String, GoodsBannerAdapter.BannerViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(ImageView(parent?.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // This crop mode applies only until the page is bound with a non-null URL, which
            // switches it to FIT_XY.
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // A null URL leaves the view untouched, so a reused page keeps its earlier image.
        if (data != null) {
            holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
            holder?.imageView?.loadUrl(data)
        }
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
