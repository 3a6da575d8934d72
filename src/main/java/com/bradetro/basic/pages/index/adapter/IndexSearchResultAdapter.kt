/*
 * Renders paged goods search results. The entity goes to the layout binding, while the image, name
 * and price views are then set in code. The LifecycleOwner is passed straight to PageAdapter.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexSearchGoodsBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class IndexSearchResultAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<GoodsEntity, BaseDataBindingHolder<RcItemIndexSearchGoodsBinding>>(
        lifecycleOwner,
        R.layout.rc_item_index_search_goods
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemIndexSearchGoodsBinding>,
        item: GoodsEntity
    ) {
        val binding = holder.dataBinding as RcItemIndexSearchGoodsBinding
        binding.entity = item
        // TextUtils.isEmpty is true for both null and "", so either case shows the default goods
        // picture instead of calling loadUrl.
        if (!TextUtils.isEmpty(item.image)) {
            binding.imgGoods.loadUrl(item.image)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }
        // When companyType equals 2, the name is preceded by three ideographic spaces and one
        // ordinary space; any other value leaves it as is, e.g. goodName "Tea" shows "Tea".
        binding.tvGoodsName.text =
            "${if (item.companyType == 2) "　　　 " else ""}${item.goodName}"
        // The price text comes from Utils.getAmountStr, not the raw field.
        binding.tvGoodsPrice.text = Utils.getAmountStr(item.price)
    }
}
