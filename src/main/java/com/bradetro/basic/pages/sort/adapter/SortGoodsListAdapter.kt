/*
 * Binds each goods entity to one row of a paged list. The whole item goes to the binding's data
 * variable, while the title, price, description visibility and image are also set directly in
 * code.
 */
package com.bradetro.basic.pages.sort.adapter

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSortGoodsListBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class SortGoodsListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<GoodsEntity, BaseDataBindingHolder<RcItemSortGoodsListBinding>>(
        lifecycleOwner,
        R.layout.rc_item_sort_goods_list
    ) {

    override fun convert(holder: BaseDataBindingHolder<RcItemSortGoodsListBinding>, item: GoodsEntity) {
        val binding = holder.dataBinding
        binding!!.data = item

        binding.tvTitle.text = item.goodName
        // A null or empty introduction hides the description view entirely instead of leaving a
        // blank gap.
        binding.tvDesp.visibility = if (TextUtils.isEmpty(item.introduction)) View.GONE else View.VISIBLE
        binding.tvPrice.text = Utils.getAmountStr(item.price)

        // A null or empty image falls back to the local default picture, so a recycled row never
        // keeps the previous item's image.
        if (!TextUtils.isEmpty(item.image)) {
            binding.img.loadUrl(item.image)
        } else {
            binding.img.setImageResource(R.mipmap.img_goods_default)
        }

    }
}
