/*
 * Binds each row of the user's posted reviews: the EvaluatedEntity goes to the data binding, a
 * goods picture is loaded or replaced by a default, and the review photos are handed to a nested
 * list.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserCommentedListBinding
import com.bradetro.basic.pages.mine.entity.EvaluatedEntity
import com.bradetro.basic.pages.widget.UIUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.network.extension.loadUrl

class UserCommentedListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<EvaluatedEntity, BaseDataBindingHolder<RcItemUserCommentedListBinding>>(
        lifecycleOwner,
        R.layout.rc_item_user_commented_list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemUserCommentedListBinding>,
        item: EvaluatedEntity
    ) {
        (holder.dataBinding as RcItemUserCommentedListBinding).run {
            entity = item
            // A null or empty goodImage counts as missing, so the row shows the default goods
            // picture.
            if (!TextUtils.isEmpty(item.goodImage)) {
                imgGoods.loadUrl(item.goodImage)
            } else {
                imgGoods.setImageResource(R.mipmap.img_goods_default)
            }
            // UIUtils fills the row's inner recyclerView from imageInfoList on every bind.
            UIUtils.setPictureList(recyclerView, item.imageInfoList)
            executePendingBindings()
        }
    }
}
