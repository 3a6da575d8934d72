/*
 * Binds SKU rows on the order details page. It passes the entity to data binding, loads the SKU
 * image or a default picture, and sets the price text in code.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemOrderDetailsGoodsBinding
import com.bradetro.basic.pages.mine.entity.OrderGoodsSkuEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class OrderDetailsGoodsAdapter : BaseAdapter<OrderGoodsSkuEntity, BaseDataBindingHolder<RcItemOrderDetailsGoodsBinding>>(R.layout.rc_item_order_details_goods) {

    override fun convert(holder: BaseDataBindingHolder<RcItemOrderDetailsGoodsBinding>, item: OrderGoodsSkuEntity) {
        val binding = holder.dataBinding as RcItemOrderDetailsGoodsBinding
        binding.apply {
            entity = item
            // Empty or null image uses the placeholder, which replaces any picture left in a
            // recycled row.
            if (!TextUtils.isEmpty(item.image)) {
                img.loadUrl(item.image)
            } else {
                img.setImageResource(R.mipmap.img_goods_default)
            }
            // Formats the price with Utils.getFloatStr, the same helper the coupon list uses for
            // its amounts.
            tvPrice.text = Utils.getFloatStr(item.price)
        }
    }
}
