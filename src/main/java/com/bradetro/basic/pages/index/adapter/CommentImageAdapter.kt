/*
 * Binds each comment image URL to a row's image view. A non-empty string is loaded over the
 * network and an empty one shows the default placeholder, so a recycled row never keeps an earlier
 * picture.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemCommentImageBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class CommentImageAdapter :
    BaseAdapter<String, BaseDataBindingHolder<RcItemCommentImageBinding>>(R.layout.rc_item_comment_image) {

    override fun convert(holder: BaseDataBindingHolder<RcItemCommentImageBinding>, item: String) {
        val binding = holder.dataBinding!!
        if (item.isNotEmpty()) {
            binding.imgPic.loadUrl(item)
        } else {
            binding.imgPic.setImageResource(R.mipmap.img_default)
        }
    }
}
