/*
 * Binds one CommentEntity into a goods comment row: the entity goes to data binding, and the
 * avatar, displayed name, star rating and picture list are set by hand.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemGoodsCommentBinding
import com.bradetro.basic.pages.index.entity.CommentEntity
import com.bradetro.basic.pages.widget.UIUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class GoodsDetailsCommentAdapter : BaseAdapter<CommentEntity, BaseDataBindingHolder<RcItemGoodsCommentBinding>>(R.layout.rc_item_goods_comment) {
    override fun convert(holder: BaseDataBindingHolder<RcItemGoodsCommentBinding>, item: CommentEntity) {
        val binding = holder.dataBinding as RcItemGoodsCommentBinding
        binding.entity = item
        // An empty image URL shows the default avatar instead of a load.
        if (!TextUtils.isEmpty(item.userImage)) {
            binding.imgUserAvatar.loadUrl(item.userImage)
        } else {
            binding.imgUserAvatar.setImageResource(R.mipmap.icon_user_avatar_default)
        }
        // Only isAnonymous equal to 1 masks the name as "***"; any other value shows userName.
        binding.tvUserName.text = if (item.isAnonymous == 1) "***" else item.userName
        // The integer level is passed to the rating bar as a float, so 4 becomes 4.0 stars.
        binding.ratingbar.setStar(item.level.toFloat())
        UIUtils.setPictureList(binding.recyclerView, item.imageInfoList)
    }

}
