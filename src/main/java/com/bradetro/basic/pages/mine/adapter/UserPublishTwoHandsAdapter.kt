/*
 * Binds a published second-hand goods row by setting its GoodsEntity on the data binding and
 * flushing it at once. It extends BaseAdapter, which takes only the layout id and no
 * LifecycleOwner.
 */
package com.bradetro.basic.pages.mine.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserPublishTwoHandsBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class UserPublishTwoHandsAdapter :
    BaseAdapter<GoodsEntity, BaseDataBindingHolder<RcItemUserPublishTwoHandsBinding>>(R.layout.rc_item_user_publish_two_hands) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemUserPublishTwoHandsBinding>,
        item: GoodsEntity
    ) {
        (holder.dataBinding as RcItemUserPublishTwoHandsBinding).run {
            entity = item
            executePendingBindings()
        }
    }
}
