/*
 * Binds shop category rows through data binding alone: the entity is set and applied at once, and
 * no view is set in code.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemShopSortBinding
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class ShopSortAdapter :
    BaseAdapter<SortEntity, BaseDataBindingHolder<RcItemShopSortBinding>>(R.layout.rc_item_shop_sort) {

    override fun convert(holder: BaseDataBindingHolder<RcItemShopSortBinding>, item: SortEntity) {
        val binding = holder.dataBinding as RcItemShopSortBinding
        binding.entity = item
        // Applying now keeps a recycled row from showing the previous category until the next
        // frame.
        binding.executePendingBindings()


    }


}
