/*
 * Binds goods that are waiting for an evaluation. Each row shows goodImage, or a default picture
 * when goodImage is null or empty. Its comment button opens the goods-comment screen by router
 * path and passes the whole OrderGoodsEntity under the key goodsEntity.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemOrderCommentGoodsBinding
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.withValueActivity
import com.braravo.network.extension.loadUrl

/**
 * 待评价商品列表
 */
class OrderUnCommentGoodsAdapter : BaseAdapter<OrderGoodsEntity, BaseDataBindingHolder<RcItemOrderCommentGoodsBinding>>(R.layout.rc_item_order_comment_goods) {

    override fun convert(holder: BaseDataBindingHolder<RcItemOrderCommentGoodsBinding>, item: OrderGoodsEntity) {
        val binding = holder.dataBinding as RcItemOrderCommentGoodsBinding
        binding.entity = item

        if (!TextUtils.isEmpty(item.goodImage)) {
            binding.imgGoods.loadUrl(item.goodImage)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }

        // The listener captures this row's item, so each row opens the comment screen for its own
        // goods.
        binding.tvComment.setOnClickListener {
            //跳转至商品评价
            withValueActivity("/basic/OrderGoodsCommentPath").withSerializable("goodsEntity", item).navigation()
        }

    }

}
