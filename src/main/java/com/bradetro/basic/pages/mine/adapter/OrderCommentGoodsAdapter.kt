/*
 * Binds goods rows for the order comment page. It hands the entity to the layout's data binding
 * and loads the goods image from its URL, or uses the default picture when there is none.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemOrderCommentGoodsBinding
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class OrderCommentGoodsAdapter : BaseAdapter<OrderGoodsEntity, BaseDataBindingHolder<RcItemOrderCommentGoodsBinding>>(R.layout.rc_item_order_comment_goods) {

    override fun convert(holder: BaseDataBindingHolder<RcItemOrderCommentGoodsBinding>, item: OrderGoodsEntity) {
        val binding = holder.dataBinding as RcItemOrderCommentGoodsBinding
        binding.apply {
            entity = item
            // An empty or null image path falls back to the bundled placeholder, so a recycled row
            // never keeps the previous item's picture.
            if (!TextUtils.isEmpty(item.goodImage)) {
                imgGoods.loadUrl(item.goodImage)
            } else {
                imgGoods.setImageResource(R.mipmap.img_goods_default)
            }
        }
    }
}
