/*
 * Binds each search-history entry into its row by handing the whole entity to the layout's data
 * binding; no view is set in code.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexSearchHistoryBinding
import com.bradetro.basic.pages.index.entity.IndexSearchHistoryEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class IndexSearchHistoryAdapter :
    BaseAdapter<IndexSearchHistoryEntity, BaseDataBindingHolder<RcItemIndexSearchHistoryBinding>>(
        R.layout.rc_item_index_search_history
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemIndexSearchHistoryBinding>,
        item: IndexSearchHistoryEntity
    ) {
        // The cast throws if the holder has no binding, so the row layout must be a data-binding
        // layout.
        val binding = holder.dataBinding as RcItemIndexSearchHistoryBinding
        binding.entity = item
    }
}
