/*
 * Renders a shop's paged goods with the same steps as the search result rows. The entity goes to
 * the binding, the image gets a default fallback, the name is indented for companyType 2, and the
 * price is formatted. The LifecycleOwner goes straight to PageAdapter.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemShopGoodsBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class ShopGoodsListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<GoodsEntity, BaseDataBindingHolder<RcItemShopGoodsBinding>>(
        lifecycleOwner,
        R.layout.rc_item_shop_goods
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemShopGoodsBinding>,
        item: GoodsEntity
    ) {
        val binding = holder.dataBinding as RcItemShopGoodsBinding
        binding.entity = item
        // A null or empty image shows img_goods_default instead of calling loadUrl.
        if (!TextUtils.isEmpty(item.image)) {
            binding.imgGoods.loadUrl(item.image)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }
        // Only companyType 2 gets the leading three ideographic spaces plus one space; e.g. type 1
        // with goodName "Rice" shows exactly "Rice".
        binding.tvGoodsName.text =
            "${if (item.companyType == 2) "　　　 " else ""}${item.goodName}"
        // Utils.getAmountStr turns the price into its display text.
        binding.tvGoodsPrice.text = Utils.getAmountStr(item.price)
    }
}
