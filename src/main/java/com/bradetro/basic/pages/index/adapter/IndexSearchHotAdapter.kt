/*
 * Binds each hot-search entry into its row by setting the entity on the generated binding and
 * applying it at once.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexSearchHotBinding
import com.bradetro.basic.pages.index.entity.IndexHotSearchEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class IndexSearchHotAdapter :
    BaseAdapter<IndexHotSearchEntity, BaseDataBindingHolder<RcItemIndexSearchHotBinding>>(
        R.layout.rc_item_index_search_hot
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemIndexSearchHotBinding>,
        item: IndexHotSearchEntity
    ) {
        val binding = holder.dataBinding as RcItemIndexSearchHotBinding
        binding.entity = item
        // Applies the new entity now rather than on the next frame, so a recycled row does not
        // briefly show the previous entry.
        binding.executePendingBindings()
    }
}
