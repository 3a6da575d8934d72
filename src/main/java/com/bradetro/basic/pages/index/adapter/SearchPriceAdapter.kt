/*
 * Binds price filter options and reflects each entity's isSelected flag on the price text view's
 * selected state.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSearchPriceBinding
import com.bradetro.basic.pages.index.entity.PriceEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class SearchPriceAdapter :
    BaseAdapter<PriceEntity, BaseDataBindingHolder<RcItemSearchPriceBinding>>(R.layout.rc_item_search_price) {

    override fun convert(holder: BaseDataBindingHolder<RcItemSearchPriceBinding>, item: PriceEntity) {
        val binding = holder.dataBinding as RcItemSearchPriceBinding
        binding.entity = item
        // The flag is assigned whether true or false, so reused rows lose a stale highlight.
        binding.tvPrice.isSelected = item.isSelected
    }
}
