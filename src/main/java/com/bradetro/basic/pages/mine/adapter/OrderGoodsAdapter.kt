/*
 * Binds order goods rows and forwards a tap on a row to an optional OnCartItemClickEvent listener.
 * The listener can be set directly through the public property or through
 * setOnCartItemClickEvent1. While it is null, taps do nothing.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemOrderGoodsBinding
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.event.OnCartItemClickEvent
import com.braravo.network.extension.loadUrl

class OrderGoodsAdapter :
        BaseAdapter<OrderGoodsEntity, BaseDataBindingHolder<RcItemOrderGoodsBinding>>(R.layout.rc_item_order_goods) {

    var onCartItemClickEvent: OnCartItemClickEvent? = null

    fun setOnCartItemClickEvent1(onCartItemClickEvent1: OnCartItemClickEvent) {
        this.onCartItemClickEvent = onCartItemClickEvent1
    }

    override fun convert(holder: BaseDataBindingHolder<RcItemOrderGoodsBinding>, item: OrderGoodsEntity) {
        val binding = holder.dataBinding as RcItemOrderGoodsBinding
        binding.apply {
            entity = item
            if (!TextUtils.isEmpty(item.goodImage)) {
                img.loadUrl(item.goodImage)
            } else {
                img.setImageResource(R.mipmap.img_goods_default)
            }

            // Reads holder.layoutPosition at tap time, not at bind time, so the reported position
            // follows later inserts or removals. The call passes 10008 and -1 as fixed arguments,
            // along with the tapped item.
            layoutRoot.setOnClickListener { _ ->
                onCartItemClickEvent?.onClick(
                        10008,
                        -1,
                        holder.layoutPosition,
                        item
                )
            }
        }
    }
}
