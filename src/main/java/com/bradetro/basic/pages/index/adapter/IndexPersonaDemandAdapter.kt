/*
 * Fills a personal demand row from a PersonalDemandEntity: the entity binding, a picture from
 * picUrl or a default picture when it is empty, and retailPrice formatted by Utils.getFloatStr.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexPersonalDemandBinding
import com.bradetro.basic.pages.index.entity.PersonalDemandEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class IndexPersonaDemandAdapter : BaseAdapter<PersonalDemandEntity, BaseDataBindingHolder<RcItemIndexPersonalDemandBinding>>(R.layout.rc_item_index_personal_demand) {
    override fun convert(holder: BaseDataBindingHolder<RcItemIndexPersonalDemandBinding>, item: PersonalDemandEntity) {
        val binding = holder.dataBinding as RcItemIndexPersonalDemandBinding
        binding.entity = item
        if (!TextUtils.isEmpty(item.picUrl)) {
            binding.imgGoods.loadUrl(item.picUrl)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }
        binding.tvGoodsPrice.text = Utils.getFloatStr((item.retailPrice))
        // Runs pending bindings immediately, so the entity's values show in this pass rather than
        // a frame later.
        binding.executePendingBindings()
    }
}
