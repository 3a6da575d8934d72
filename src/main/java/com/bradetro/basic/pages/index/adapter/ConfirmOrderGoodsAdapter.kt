/*
 * Binds each goods line of a confirmed order through data binding and fills its picture
 * separately.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemConfirmOrderGoodsBinding
import com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class ConfirmOrderGoodsAdapter :
    BaseAdapter<ConfirmGoodsEntity, BaseDataBindingHolder<RcItemConfirmOrderGoodsBinding>>(
        R.layout.rc_item_confirm_order_goods
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemConfirmOrderGoodsBinding>, item: ConfirmGoodsEntity
    ) {
        val binding = holder.dataBinding!!
        binding.entity = item
        // A null or empty image string shows the goods placeholder. Setting an image in both
        // branches stops a recycled row from showing the previous item's picture.
        if (item.image.isNullOrEmpty()){
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }else{
            binding.imgGoods.loadUrl(item.image)
        }


    }

}
