/*
 * Fills a goods row from a GoodsEntity: the entity binding, a picture from image or a default
 * picture when it is empty, the name and a formatted price.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexGoodsBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class IndexGoodsAdapter :
    BaseAdapter<GoodsEntity, BaseDataBindingHolder<RcItemIndexGoodsBinding>>(R.layout.rc_item_index_goods) {
    override fun convert(holder: BaseDataBindingHolder<RcItemIndexGoodsBinding>, item: GoodsEntity) {
        val binding = holder.dataBinding as RcItemIndexGoodsBinding
        binding.entity = item
        if (!TextUtils.isEmpty(item.image)) {
            binding.imgGoods.loadUrl(item.image)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }
        binding.tvGoodsName.text =
            (if (item.companyType == 2) "　　　 " else "") + item.goodName
        binding.tvGoodsPrice.text = Utils.getAmountStr(item.price)
        // Applies the binding at once instead of at the next frame, so the row is not drawn with
        // values from an earlier item.
        binding.executePendingBindings()
    }
}
