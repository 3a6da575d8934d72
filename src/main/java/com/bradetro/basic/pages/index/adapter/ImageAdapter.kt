/*
 * Binds an ImageInfo's bigImageUrl into the img view of a goods deals picture row.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bradetro.basic.R
import com.bumptech.glide.Glide
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.adapter.IViewHolder

class ImageAdapter : BaseAdapter<ImageInfo, IViewHolder>(R.layout.rc_item_goods_deals_pic) {
    override fun convert(holder: IViewHolder, item: ImageInfo) {
        holder.setImage(R.id.img, item.bigImageUrl)
        // Glide runs only for a non-empty URL, showing the default picture while loading and when
        // loading fails.
        if (!TextUtils.isEmpty(item.bigImageUrl)) {
            Glide.with(context)
                .load(item.bigImageUrl)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(holder.getView<ImageView>(R.id.img)!!)
        }
    }
}
